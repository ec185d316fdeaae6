package app.sdk.content.core.ui.widget.scroll;

import android.view.View;

import java.util.List;

/** Stands for the DP SDK's nested-scroll target: the view that scrolls now, and the views that have scrolled. */
public interface ScrollTarget {
    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
