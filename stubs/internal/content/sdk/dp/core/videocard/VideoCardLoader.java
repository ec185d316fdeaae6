package internal.content.sdk.dp.core.videocard;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import internal.content.sdk.dp.core.net.WidgetLoadCallback;

/** Stands for the DP content SDK's video card loader: asks for the card's feed; the style (1 plain, 2 small, 3 custom) names its source. */
public class VideoCardLoader {
    public void load(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback, int style) {
        String source = style == 2 ? "video_small_card" : style == 3 ? "video_custom_card" : "video_card";
        WidgetLoadCallback.request(source, params.mScene, params.mListener, callback);
    }
}
