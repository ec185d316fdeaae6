package sdk.core.content.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

/** Stands for the DP content SDK's view animator base: the framework ViewAnimator with the shown child's index kept in a field. */
public class PhotoIds extends ViewAnimator {
    /** Index of the child on show. */
    public int onEmptyState;

    public PhotoIds(Context context) {
        super(context);
    }

    public PhotoIds(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        onEmptyState = getDisplayedChild();
    }

    /** Shows the child at the index, through the in/out animations only when animate is set. */
    public void showChild(int whichChild, boolean animate) {
        if (animate) {
            setDisplayedChild(whichChild);
            return;
        }
        Animation in = getInAnimation();
        Animation out = getOutAnimation();
        setInAnimation((Animation) null);
        setOutAnimation((Animation) null);
        setDisplayedChild(whichChild);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
