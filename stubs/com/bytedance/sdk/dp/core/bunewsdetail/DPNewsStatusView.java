package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;

/** Stands for the DP SDK's news detail status view (loading and error states): a plain FrameLayout that shows the error panel when told. */
public class DPNewsStatusView extends FrameLayout {

    private DPNewsErrorView errorView;

    public DPNewsStatusView(Context context) {
        super(context);
    }

    public DPNewsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The error panel, made (hidden) the first time it is asked for. */
    public DPNewsErrorView getErrorView() {
        if (errorView == null) {
            errorView = new DPNewsErrorView(getContext());
            errorView.setVisibility(GONE);
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return errorView;
    }

    /** Shows this view with its error panel. */
    public void showError() {
        getErrorView().setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }
}
