package internal.content.sdk.dp.core.draw;

import android.widget.ImageView;

/** Stands for the DP content SDK's draw page guide (not served): its pop-up and its close button. */
public class GuideView {
    public ItemSource itemSource;
    public ImageView closeView;
}
