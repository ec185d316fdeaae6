package internal.content.sdk.dp.ext.card.textchain;

import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

/** Stands for the DP content SDK's text chain card: its category, params, caller and loader. */
public class TextChainWidget {
    public final String category;
    public final DPWidgetQuateTorParams params;
    public final IDPWidgetFactory.Callback callback;
    public TextChainLoader loader;

    public TextChainWidget(String category, DPWidgetQuateTorParams params, IDPWidgetFactory.Callback callback) {
        this.category = category;
        this.params = params;
        this.callback = callback;
    }
}
