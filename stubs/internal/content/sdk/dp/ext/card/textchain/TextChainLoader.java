package internal.content.sdk.dp.ext.card.textchain;

import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import internal.content.sdk.dp.core.net.WidgetLoadCallback;

/** Stands for the DP content SDK's text chain loader: asks for its card's feed. */
public class TextChainLoader {
    public TextChainWidget widget;
    public DPWidgetQuateTorParams params;

    public void load(IDPWidgetFactory.Callback callback) {
        WidgetLoadCallback.request("video_text_chain", params.mScene, params.mListener, callback);
    }
}
