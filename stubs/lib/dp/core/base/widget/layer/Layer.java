package lib.dp.core.base.widget.layer;

import android.view.View;

/** Stands for the DP content SDK's player layer: a view laid over the video. */
public interface Layer {
    View getView();
}
