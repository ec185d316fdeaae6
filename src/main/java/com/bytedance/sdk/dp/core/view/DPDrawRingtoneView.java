/*
 * Custom linear layout that inflates a ringtone title layout into itself when built and passes
 * text size and text through to the inner title view, doing nothing if that view was not found.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class DPDrawRingtoneView extends LinearLayout {

    public TextView titleView;

    public DPDrawRingtoneView(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // With this view as root, the inflated children are attached here and the root is
        // returned, so the lookup below searches the new children; every constructor calls this,
        // so titleView is set before any setter runs.
        View view = inflate(context, R.layout.ttdp_icd_draw_item_ringtone_title, this);
        titleView = view.findViewById(R.id.ttdp_title);
    }

    public void setTextSize(int size) {
        if (titleView != null) {
            titleView.setTextSize(size);
        }
    }

    public void setTitle(String string) {
        if (titleView != null) {
            titleView.setText(string);
        }
    }
}
