/*
 * An error placeholder that inflates its layout into a centered vertical column and hands taps on
 * the inner error area to a retry listener set by the caller. The tip text and color can be
 * changed after construction. setShown maps false to GONE, so the hidden view takes no space.
 */
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class DPNewsErrorView extends LinearLayout {

    public TextView tipView;
    public ImageView imageView;
    public View.OnClickListener retryListener;
    public LinearLayout errorLayout;

    public DPNewsErrorView(Context context) {
        super(context);
        initView(context);
    }

    public DPNewsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPNewsErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        // Only swaps the stored reference; the image in the inflated layout stays the same.
        this.imageView = imageView;
    }

    public TextView getTipView() {
        return tipView;
    }

    public void setShown(boolean shown) {
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ttdp_news_error_view, this, true);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // Being clickable lets the view consume touches so they do not reach views behind it.
        setClickable(true);
        setFocusable(true);
        tipView = findViewById(R.id.ttdp_news_error_tv);
        imageView = findViewById(R.id.ttdp_news_error_iv);
        errorLayout = findViewById(R.id.ttdp_news_error_layout);
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after inflation; without
                // one the tap is ignored.
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setTipColor(int color) {
        tipView.setTextColor(color);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }
}
