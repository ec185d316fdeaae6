package lib.dp.core.base.widget.layer;

import android.view.View;

/** Stands for the DP content SDK's video render: its view, the video size it fits, and its release. */
public interface PhotoIds {
    View getView();

    void setVideoSize(int width, int height);

    void release();
}
