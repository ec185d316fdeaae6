/*
 * Shows a rotating list of feed items, one flipper page per item, with pages built by setData from
 * item titles, view counts and styling params. Clicking the view opens the currently displayed
 * item in the draw player and logs the click. The flipper's oOO0o0OO call runs from
 * onAttachedToWindow, and also from setData when the view is already attached. As a result, data
 * can be set before or after the view joins the window.
 */
package app.quatetor;

import compat.core.view.ViewSupport;
import sdk.content.main.module.core.app.AppContextHolder;
import sdk.content.main.module.core.model.FeedItemInfo;
import sdk.content.main.module.core.report.ReportInfo2;
import sdk.content.main.module.core.settings.SceneConfig;
import sdk.content.main.module.core.util.CountFormatter;
import sdk.content.main.module.core.util.DensityUtils;
import sdk.stats.event.log.EventReporter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.ViewFlipper2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class QuateTorView extends FrameLayout {

    public String scene;
    public List<FeedItemInfo> items;
    public ReportInfo2 reportInfo;
    public DPWidgetQuateTorParams params;
    public ViewFlipper2 flipper;

    public QuateTorView(Context context) {
        super(context);
        View.inflate(AppContextHolder.appContext, R.layout.ttdp_text_chain_view, this);

        flipper = findViewById(R.id.ttdp_view_flipper);
        // Animations are loaded once here; setData only changes their duration.
        flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(),
                        R.anim.ttdp_text_chain_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
                        R.anim.ttdp_text_chain_out));
    }

    public void setData(List<FeedItemInfo> items, DPWidgetQuateTorParams params, String scene) {
        this.items = items;
        this.params = params;
        this.scene = scene;
        reportInfo = new ReportInfo2(null, scene, "textlink", null);

        // Clearing first lets setData be called again without keeping pages from earlier items.
        flipper.removeAllViews();
        flipper.getInAnimation().setDuration(this.params.mAnimationDuration);
        flipper.getOutAnimation().setDuration(this.params.mAnimationDuration);
        // The interval is the animation duration plus the display duration, cast to int; for
        // example, 500 and 2500 give 3000.
        flipper.setFlipInterval((int) (this.params.mAnimationDuration + this.params.mShowDuration));

        for (FeedItemInfo itemInfo : this.items) {
            // With a null root, the item root's own layout attributes are not applied when it is
            // added to the flipper.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.ttdp_text_chain_item, null);
            LinearLayout container = item.findViewById(R.id.ttdp_container);
            container.setBackgroundColor(this.params.mBackgroundColor);

            ImageView icon = item.findViewById(R.id.ttdp_icon);
            if (this.params.mIconDrawable != null) {
                icon.setBackgroundDrawable(this.params.mIconDrawable);
            }

            // The cast assumes the icon's parent in the item layout is a LinearLayout; width and
            // height are given in dp.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) icon.getLayoutParams();
            lp.width = DensityUtils.dp2px(this.params.mIconWidth);
            lp.height = DensityUtils.dp2px(this.params.mIconHeight);
            icon.setLayoutParams(lp);
            icon.setVisibility(this.params.mShowIcon ? VISIBLE : GONE);

            TextView text = item.findViewById(R.id.ttdp_text_chain_item_text);
            text.setText(itemInfo.title);
            text.setTextSize(this.params.mTitleTextSize);
            text.setTextColor(this.params.mTitleTextColor);
            if (this.params.mTitleTypeface != null) {
                text.setTypeface(this.params.mTitleTypeface);
            }

            TextView count = item.findViewById(R.id.ttdp_text_chain_item_count);
            // The formatted view count is followed by a fixed watch label, and mShowWatch decides
            // whether the count line is shown at all.
            count.setText(CountFormatter.format(itemInfo.viewCount, 2) + "观看");
            count.setTextSize(this.params.mWatchTextSize);
            count.setTextColor(this.params.mWatchTextColor);
            if (this.params.mWatchTypeface != null) {
                count.setTypeface(this.params.mWatchTypeface);
            }
            count.setVisibility(this.params.mShowWatch ? VISIBLE : GONE);

            flipper.addView(item);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed child index doubles as the items index, which holds because pages
                // are added one per item in list order.
                FeedItemInfo itemInfo = items.get(flipper.getDisplayedChild());
                // Opens the draw player for the shown item with both ids from scene config and the
                // params' scene and listeners.
                DPDrawPlayActivity.o0O0o0(itemInfo,
                        SceneConfig.getInstance().config.drawPrimaryId,
                        SceneConfig.getInstance().config.drawSecondaryId,
                        params.mScene, params.mListener, params.mAdListener);
                // Unlike the bubble click, this event also carries the clicked item.
                EventReporter.reportClick("video_text_chain", params.mComponentPosition, params.mScene, itemInfo, null);
                reportInfo.reportClick(params.mScene);
            }
        });

        AtomicInteger counter = ViewSupport.counter;
        // Already on screen: onAttachedToWindow will not run again, so start flipping here
        if (isAttachedToWindow()) {
            flipper.oOO0o0OO();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a view filled before it was attached gets the same flipper call
        // that setData makes when the view is already attached.
        flipper.oOO0o0OO();
    }
}
