package internal.content.sdk.dp.core.singlecard;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import internal.content.sdk.dp.core.net.WidgetLoadCallback;

/** Stands for the DP content SDK's single video card loader: asks for the card's feed; kind 1 is the news variant. */
public class VideoSingleCardLoader {
    public void load(DPWidgetVideoSingleCardParams params, IDPWidgetFactory.Callback callback, int kind) {
        WidgetLoadCallback.request(kind == 1 ? "video_single_card_news" : "video_single_card", params.mScene, params.mListener, callback);
    }
}
