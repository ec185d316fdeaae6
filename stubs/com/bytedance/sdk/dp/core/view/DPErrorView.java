package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands for the DP SDK's error panel: a tip and a retry button, hidden until shown; a tap on the
 * button goes to the retry listener.
 */
public class DPErrorView extends LinearLayout {

    public final TextView tipView;
    public final TextView buttonView;
    public View.OnClickListener retryListener;

    public DPErrorView(Context context) {
        this(context, null);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        tipView = new TextView(context);
        buttonView = new TextView(context);
        buttonView.setText("\u21bb");
        addView(tipView);
        addView(buttonView);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
        setVisibility(GONE);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public void setTipColor(int color) {
        tipView.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        buttonView.setTextColor(color);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void show(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
    }
}
