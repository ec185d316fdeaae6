/*
 * Supplies a bubble card whose view is built once, on the first getView call, and kept for later
 * calls. The build inflates a BubbleView and styles its container, icon and title from the params
 * given to the constructor. It also attaches a BubbleClickListener that launches the draw player.
 * destroy releases the ViewCache entry keyed by the params' hash code, and reportShow logs a show
 * event with the params' position and scene.
 */
package app.bubble;

import sdk.content.main.module.core.app.AppContextHolder;
import internal.content.sdk.dp.core.cache.ViewCache;
import base.BubbleBase;
import sdk.content.main.module.core.report.ReportInfo2;
import internal.core.base.common.utils.ui.DensityUtils;
import sdk.stats.event.log.EventReporter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.R;

public class BubbleCard extends BubbleBase {

    public DPWidgetBubbleParams params;
    public BubbleView view;

    public BubbleCard(String scene, DPWidgetBubbleParams params) {
        this.params = params;
    }

    @Override
    public void destroy() {
        // Null params skip the release, since the cache key is the params' hash code.
        if (params != null) {
            ViewCache.getInstance().release(params.hashCode());
        }
    }

    @Override
    public View getView() {
        // The view is built only once, so changes made to params after the first call are not
        // applied to the returned view.
        if (view == null) {
            BubbleView bubbleView = new BubbleView(AppContextHolder.appContext);
            bubbleView.scene = "open_sv_daoliu_card";
            // Both use a fixed scene label; params.mScene is passed separately when click and show
            // events are reported.
            bubbleView.reportInfo = new ReportInfo2(null, "open_sv_daoliu_card", "bubble", null);
            bubbleView.params = params;

            LinearLayout container = bubbleView.findViewById(R.id.ttdp_container);
            // Any exception here skips both the corner radii and the color, for example a null
            // mRadius or a background that is not a GradientDrawable.
            try {
                GradientDrawable background = (GradientDrawable) container.getBackground();
                float[] radii = new float[bubbleView.params.mRadius.length];
                for (int i = 0; i < bubbleView.params.mRadius.length; i++) {
                    // Each radius is given in dp and converted to pixels; setCornerRadii reads the
                    // array as x/y pairs for the four corners.
                    radii[i] = DensityUtils.dp2px(bubbleView.params.mRadius[i]);
                }
                background.setCornerRadii(radii);
                background.setColor(bubbleView.params.mBackgroundColor);
            } catch (Exception e) {
                // the container keeps its default background
            }

            ImageView icon = bubbleView.findViewById(R.id.ttdp_icon);
            if (bubbleView.params.mIconDrawable != null) {
                icon.setBackgroundDrawable(bubbleView.params.mIconDrawable);
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) icon.getLayoutParams();
            lp.width = DensityUtils.dp2px(bubbleView.params.mIconWidth);
            lp.height = DensityUtils.dp2px(bubbleView.params.mIconHeight);
            icon.setLayoutParams(lp);
            icon.setVisibility(bubbleView.params.mShowIcon ? View.VISIBLE : View.GONE);

            TextView title = bubbleView.findViewById(R.id.ttdp_bubble_text);
            String titleText = bubbleView.params.mTitleText;
            // A null or empty title falls back to the string resource.
            if (titleText != null && !titleText.isEmpty()) {
                title.setText(bubbleView.params.mTitleText);
            } else {
                title.setText(bubbleView.getResources().getString(R.string.ttdp_today_hot));
            }
            title.setTextSize(bubbleView.params.mTitleTextSize);
            title.setTextColor(bubbleView.params.mTitleTextColor);
            if (bubbleView.params.mTitleTypeface != null) {
                title.setTypeface(bubbleView.params.mTitleTypeface);
            }

            bubbleView.setOnClickListener(new BubbleClickListener(bubbleView));
            view = bubbleView;
        }
        return view;
    }

    @Override
    public void reportShow() {
        EventReporter.reportShow("video_bubble", params.mComponentPosition,
                params.mScene, null, null);
    }
}
