/*
 * Holds the inflated bubble layout plus the scene, params and report info that BubbleCard sets and
 * BubbleClickListener reads.
 */
package app.bubble;

import sdk.content.main.module.core.app.AppContextHolder;
import sdk.content.main.module.core.report.ReportInfo2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.R;

public class BubbleView extends FrameLayout {

    public String scene;
    public DPWidgetBubbleParams params;
    public ReportInfo2 reportInfo;

    public BubbleView(Context context) {
        super(context);
        // Inflates into this frame with the application context, not the context passed in.
        View.inflate(AppContextHolder.appContext, R.layout.ttdp_bubble_view, this);
    }
}
