package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stands for the DP SDK's news detail status view (loading and error states): a plain FrameLayout. */
public class DPNewsStatusView extends FrameLayout {

    public DPNewsStatusView(Context context) {
        super(context);
    }

    public DPNewsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
