/*
 * Shows one page at a time and slides between pages, building each page's view the first time it
 * is needed. getPageView asks the page listener for the page's item source and inflates the
 * dislike index layout into it. It then wires the no-dislike item's click handler, hides the last
 * visible divider, measures the result, adds it as a child and records its position in
 * childIndices. showPage resolves that position, sets every child other than the target and the
 * current one to GONE and picks a slide direction. It then sets 250 ms translate animations,
 * reports onPageSelected and switches the displayed child; currentPage is updated once the
 * in-animation ends.
 */
package com.bytedance.sdk.dp.core.view.dislike;

import sdk.core.content.ui.widget.view.dislike.DataBindingUtil;
import sdk.core.content.ui.widget.view.dislike.ErrorThrower;
import sdk.core.content.ui.widget.view.dislike.ItemClickListener;
import sdk.core.content.ui.widget.view.dislike.GuideView;
import sdk.core.content.ui.widget.view.dislike.ItemSource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bytedance.sdk.dp.R;

import java.util.Objects;

public class DPPageFlipper extends ViewFlipper implements DataBindingUtil {

    /**
     * Maps a page index to its child position in this flipper, with -1 marking a page not yet
     * inflated; it must be sized and filled with -1 before use, since nothing here allocates it.
     */
    public int[] childIndices;

    /**
     * Measured size of each inflated page, indexed like childIndices; both arrays must be at least
     * as long as childIndices.
     */
    public int[] itemWidths;
    public int[] itemHeights;

    public int currentIndex;

    public boolean lazyInflate;
    public PageListener pageListener;

    public DPPageFlipper(Context context) {
        this(context, null);
    }

    public DPPageFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Returns the child view of a page, inflating and adding it on first use
    public View getPageView(int index) {
        View childView = null;
        // Returns null when lazy inflation is off, the map is unset or the index is out of range;
        // showPage then does nothing.
        if (lazyInflate && childIndices != null && index >= 0 && index < childIndices.length) {
            if (childIndices[index] == -1) {
                if (pageListener != null) {
                    // pageListener must be an ItemClickListener and the item source a GuideView,
                    // or these casts throw ClassCastException.
                    ItemSource itemSource = ((ItemClickListener) pageListener).getItemSource(index);
                    if (itemSource != null) {
                        GuideView layoutProvider = (GuideView) itemSource;
                        // Inflated with no parent, so the layout root's own parameters are dropped
                        // and addView below attaches it with the flipper's default ones.
                        layoutProvider.itemGroup = (ViewGroup) LayoutInflater.from(layoutProvider.context).inflate(R.layout.ttdp_dislike_dialog_index_layout, null);
                        layoutProvider.noDislikeItem = layoutProvider.itemGroup.findViewById(R.id.ttdp_dislike_no_dislike_item);
                        layoutProvider.noDislikeItem.setOnClickListener(new ErrorThrower(layoutProvider));
                        TextView noDislikeText = (TextView) layoutProvider.noDislikeItem.findViewById(R.id.ttdp_dislike_no_dislike_text);
                        TextView noDislikeDes = (TextView) layoutProvider.noDislikeItem.findViewById(R.id.ttdp_dislike_no_dislike_description);
                        int childCount = layoutProvider.itemGroup.getChildCount();
                        // Hide the divider of the last visible group
                        for (int i = childCount - 1; i >= 0; i--) {
                            View child = layoutProvider.itemGroup.getChildAt(i);
                            if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE) {
                                View divider = child.findViewWithTag("divider");
                                if (divider != null) {
                                    divider.setVisibility(View.INVISIBLE);
                                }
                                break;
                            }
                        }
                        childView = layoutProvider.itemGroup;
                    }
                    if (pageListener != null && childView != null) {
                        childView.measure(getMeasuredWidth(), getMeasuredHeight());
                        itemWidths[index] = childView.getMeasuredWidth();
                        itemHeights[index] = childView.getMeasuredHeight();
                        Objects.requireNonNull((ItemClickListener) pageListener);
                    }
                    if (childView != null) {
                        addView(childView);
                        // The new child is appended, so its position is the last one; stored
                        // positions stay correct only while no child is removed or inserted before
                        // them.
                        childIndices[index] = getChildCount() - 1;
                    }

                }
            } else {
                childView = getChildAt(childIndices[index]);
            }
        }

        return childView;
    }

    public void showPage(int index) {
        if (getPageView(index) == null) {
            return;
        }

        int newIndex = childIndices[index];
        int childCount = getChildCount();

        // Positions past the end wrap to the first child and negative ones to the last.
        if (newIndex >= getChildCount()) {
            newIndex = 0;
        } else if (newIndex < 0) {
            newIndex = getChildCount() - 1;
        }

        int which = getDisplayedChild();
        // Showing the current child again skips animations and callbacks.
        if (newIndex == which) {
            return;
        }

        // The target child becomes VISIBLE, the shown child is left for the switch to hide,
        // and every other child becomes GONE.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (i == newIndex && child != null) {
                child.setVisibility(VISIBLE);
            } else {
                if (child != null && i != which) {
                    child.setVisibility(GONE);
                }
            }
        }

        int width = getMeasuredWidth();
        // Direction follows child positions, which record the order in which pages were first
        // inflated, not page numbers. Example with width 720: moving forward slides the new page
        // in from x 720 to 0 and the old one out to -720; moving backward mirrors this.
        if (newIndex > which) {
            TranslateAnimation inAnimation = new TranslateAnimation(width, 0, 0, 0);
            TranslateAnimation outAnimation = new TranslateAnimation(0, -width, 0, 0);
            // Cubic Bezier easing with control points (0.14, 1) and (0.34, 1), giving a fast start
            // and a long, slow finish.
            inAnimation.setInterpolator(new PathInterpolator(0.14f, 1, 0.34f, 1));
            outAnimation.setInterpolator(new PathInterpolator(0.14f, 1, 0.34f, 1));

            inAnimation.setDuration(250);
            outAnimation.setDuration(250);
            setInAnimation(inAnimation);
            setOutAnimation(outAnimation);
            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // currentPage changes only when the in-animation ends, while onPageSelected below
                // fires before the switch starts, so between the two currentPage still holds the
                // previous page.
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (pageListener != null) {
                        ((ItemClickListener) pageListener).currentPage = index;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            if (pageListener != null) {
                ((ItemClickListener) pageListener).onPageSelected(index);
            }
            // Plays the in and out animations set just above.
            setDisplayedChild(newIndex);

        } else if (newIndex < which) {
            TranslateAnimation inAnimation = new TranslateAnimation(-width, 0, 0, 0);
            TranslateAnimation outAnimation = new TranslateAnimation(0, width, 0, 0);

            inAnimation.setInterpolator(new PathInterpolator(0.14f, 1, 0.34f, 1));
            outAnimation.setInterpolator(new PathInterpolator(0.14f, 1, 0.34f, 1));

            inAnimation.setDuration(250);
            outAnimation.setDuration(250);
            setInAnimation(inAnimation);
            setOutAnimation(outAnimation);

            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (pageListener != null) {
                        ((ItemClickListener) pageListener).currentPage = index;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (pageListener != null) {
                ((ItemClickListener) pageListener).onPageSelected(index);
            }
            setDisplayedChild(newIndex);
        }
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
    }

}
