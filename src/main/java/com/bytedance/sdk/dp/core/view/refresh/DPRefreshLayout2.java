/*
 * Watches each gesture from down to up or cancel, without consuming it, since every call ends in
 * the parent's interception logic. When a finished pull or push passes the refresh or load trigger
 * height on a feed page of type 2, it shows a no-more-data tip. The listener passed to
 * setSlideListener must be a DrawFeedPage.SlideCallback. Its outer page supplies the adapter, the
 * current position and the presenter's paging state.
 */
package com.bytedance.sdk.dp.core.view.refresh;

import app.sdk.content.core.feature.base.ListenerBase;
import app.sdk.content.core.feature.draw.DrawFeedPage;
import app.sdk.content.core.feature.draw.ReportState;
import app.sdk.content.core.ui.widget.AppCore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.sdk.dp.R;

/**
 * 上下拖拽超过阈值时，若处于第一条，或处于最后一条且已无更多数据，则提示没有更多数据
 */
public class DPRefreshLayout2 extends DPRefreshLayout {

    /**
     * This is cast to DrawFeedPage.SlideCallback on release, so any other implementation throws
     * ClassCastException there.
     */
    public SlideListener slideListener;
    public float touchDownY;
    public boolean dragging = false;

    public DPRefreshLayout2(Context context) {
        this(context, null);
    }

    public DPRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is the baseline for the total travel measured when the finger
                // lifts.
                touchDownY = ev.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A positive offset means the finger moved down (a pull), and a negative one means
                // it moved up (a push).
                float dragOffset = ev.getY() - touchDownY;
                if (dragOffset > 0) {
                    // The raw travel is scaled by the drag rate before the comparison. For
                    // example, 200 px at a rate of 0.5 gives 100, which must exceed the refresh
                    // mid height.
                    if (dragging && dragOffset * getDragRate() > getRefreshMidHeight()) {
                        if (slideListener != null) {
                            DrawFeedPage page = ((DrawFeedPage.SlideCallback) slideListener).outer;
                            if (page.pageType == 2) {
                                AppCore adapter = page.adapter;
                                // 已在第一条时继续下拉
                                if (adapter != null && adapter.getDataCount() > 0 && page.currentPosition == 0) {
                                    DrawFeedPage.showTip(page,
                                            page.getPageContext().getString(R.string.ttdp_no_more_data_tip));
                                }
                            }
                        }
                    }
                } else if (dragOffset < 0) {
                    // The offset is negated so the push distance is positive when compared with
                    // the load mid height.
                    if (dragging && -dragOffset * getDragRate() > getLoadMidHeight()) {
                        if (slideListener != null) {
                            DrawFeedPage page = ((DrawFeedPage.SlideCallback) slideListener).outer;
                            if (page.pageType == 2) {
                                // isLast holds when the current index is the final one. With 10
                                // items, position 9 gives 9 + 1 == 10. An empty adapter never
                                // counts as last.
                                boolean isLast = page.adapter != null && page.adapter.getDataCount() > 0
                                        && page.currentPosition + 1 == page.adapter.getDataCount();
                                // The presenter is cast to ReportState to read hasMore, so it must
                                // be that type when present.
                                ListenerBase presenter = page.presenter;
                                // 已在最后一条且没有更多数据时继续上拉
                                if (presenter != null && !((ReportState) presenter).hasMore && isLast) {
                                    DrawFeedPage.showTip(page,
                                            page.getPageContext().getString(R.string.ttdp_no_more_data_tip));
                                }
                            }
                        }
                    }
                }
                // Resetting here means a second up or cancel without a new down cannot show the
                // tip again.
                dragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setSlideListener(SlideListener l) {
        slideListener = l;
    }


    /**
     * This interface has no methods. It serves only as the declared listener type, which the
     * intercept logic casts to DrawFeedPage.SlideCallback.
     */
    public interface SlideListener {
    }
}
