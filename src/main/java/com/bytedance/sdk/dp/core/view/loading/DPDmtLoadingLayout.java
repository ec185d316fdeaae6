/*
 * A frame that inflates the loading layout into itself and keeps the inner loading child's
 * visibility in step with its own, so hiding or showing the frame also hides or shows that child.
 */
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

public class DPDmtLoadingLayout extends FrameLayout {

    public View doubleLoadingView;

    public DPDmtLoadingLayout(Context context) {
        this(context, null);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The child is looked up only after inflation in the constructor, so any call made before
        // then finds it null and skips it.
        if (doubleLoadingView == null) {
            return;
        }
        doubleLoadingView.setVisibility(visibility);
    }

    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DPDmtLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.ttdp_layout_dmt_loading, this, true);
        doubleLoadingView = view.findViewById(R.id.ttdp_dmt_loading_double_loading_view);
    }
}
