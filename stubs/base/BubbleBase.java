package base;

import android.view.View;

/** Stands for the DP content SDK's element base (not served): a widget that gives one view. */
public abstract class BubbleBase {

    public abstract View getView();

    public void destroy() {
    }

    public void reportShow() {
    }
}
