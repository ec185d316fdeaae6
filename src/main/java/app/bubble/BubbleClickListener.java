/*
 * Launches the draw player activity when a bubble is clicked, handing it the scene config ids and
 * the bubble params' scene and listeners through static fields. It then logs the click twice, once
 * through EventReporter and once through the view's report info.
 */
package app.bubble;

import sdk.base.android.launch.MessageFormatter;
import sdk.content.main.module.core.app.AppContextHolder;
import sdk.content.main.module.core.settings.SceneConfig;
import sdk.stats.event.log.EventReporter;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPBubbleListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

public class BubbleClickListener implements View.OnClickListener {

    public final BubbleView view;

    public BubbleClickListener(BubbleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Ids are read from scene config on every click, not cached in the listener.
        String primaryId = SceneConfig.getInstance().config.drawPrimaryId;
        String secondaryId = SceneConfig.getInstance().config.drawSecondaryId;
        DPWidgetBubbleParams params = view.params;
        String scene = params.mScene;
        IDPBubbleListener listener = params.mListener;
        IDPAdListener adListener = params.mAdListener;
        // The draw activity takes its launch arguments from static fields
        DPDrawPlayActivity.sourceId = primaryId;
        // Being static, these values are shared, so the most recent launch decides what the
        // activity reads.
        DPDrawPlayActivity.nativeAdCodeId = secondaryId;
        DPDrawPlayActivity.scene = scene;
        DPDrawPlayActivity.sourceType = 7;
        DPDrawPlayActivity.drawListener = listener;
        DPDrawPlayActivity.adListener = adListener;
        // FLAG_ACTIVITY_NEW_TASK is needed because the start uses the application context, not an
        // activity.
        MessageFormatter.startActivity(AppContextHolder.appContext, DPDrawPlayActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
        EventReporter.reportClick("video_bubble", view.params.mComponentPosition,
                view.params.mScene, null, null);
        view.reportInfo.reportClick(view.params.mScene);
    }
}
