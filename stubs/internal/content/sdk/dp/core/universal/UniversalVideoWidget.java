package internal.content.sdk.dp.core.universal;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

/** Stands for the DP content SDK's universal video card: its category, params, caller and loader. */
public class UniversalVideoWidget {
    public final String category;
    public final DPWidgetUniversalParams params;
    public final IDPWidgetFactory.Callback callback;
    public UniversalVideoLoader loader;

    public UniversalVideoWidget(String category, DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        this.category = category;
        this.params = params;
        this.callback = callback;
    }
}
