/*
 * Tells a scroll coordinator which view is actually scrolling inside an embedded news layout.
 * While the status view is shown, the answer is this layout; otherwise it is the web view. Both
 * child references are filled once inflation finishes. Before that, or without a WebView child,
 * the answers can be null.
 */
package com.bytedance.sdk.dp.core.view.scroll;

import app.sdk.content.core.ui.widget.scroll.ScrollTarget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;

import java.util.LinkedList;
import java.util.List;

/**
 * 内嵌新闻滑动父布局，找到当前实际滚动的view
 */
public class DPScrollFrameLayout extends FrameLayout implements ScrollTarget {

    public WebView webView;
    public DPNewsStatusView statusView;

    public DPScrollFrameLayout(Context context) {
        super(context);
    }

    public DPScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DPScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public View getCurrentScrollerView() {
        // isShown also requires every ancestor to be visible, so a hidden parent makes the web
        // view the answer.
        if (statusView != null && statusView.isShown()) {
            return this;
        }
        return webView;
    }

    @Override
    public List<View> getScrolledViews() {
        // Always holds exactly one element, chosen by the same rule as getCurrentScrollerView.
        LinkedList<View> views = new LinkedList<>();
        if (statusView != null && statusView.isShown()) {
            views.add(this);
        } else {
            views.add(webView);
        }
        return views;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        // If several WebView children exist, the last one in child order is kept.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof WebView) {
                webView = (WebView) child;
            } else if (child instanceof DPNewsStatusView) {
                statusView = (DPNewsStatusView) child;
            }
        }
    }
}
