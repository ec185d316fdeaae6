package internal.content.sdk.dp.core.universal;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import internal.content.sdk.dp.core.net.WidgetLoadCallback;

/** Stands for the DP content SDK's universal video loader: asks for its card's feed. */
public class UniversalVideoLoader {
    public UniversalVideoWidget widget;
    public DPWidgetUniversalParams params;

    public void load(IDPWidgetFactory.Callback callback) {
        WidgetLoadCallback.request("video_universal", params.mScene, params.mListener, callback);
    }
}
