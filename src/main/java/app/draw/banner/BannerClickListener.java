/*
 * Handles a click on an onEmptyState banner view by passing its current item to
 * DPDrawPlayActivity.oooOooOO. It also passes the scene config's category id and source type and
 * the view's scene and listeners, reports a video_banner click, and then calls
 * onEmptyState.onBannerClicked.
 */
package app.draw.banner;

import android.view.View;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.draw.core.content.feed.model.FeedItemInfo;
import app.draw.core.content.feed.settings.SceneConfig;
import app.stats.log.tracker.EventReporter;

public class BannerClickListener
implements View.OnClickListener {

    public final onEmptyState bannerView;

    public BannerClickListener(onEmptyState bannerView) {
        this.bannerView = bannerView;
    }


    @Override
    public void onClick(View v) {
        // The item is read at click time, so it reflects the view's latest bind.
        FeedItemInfo item = bannerView.feedItem;
        DPDrawPlayActivity.oooOooOO(item, SceneConfig.getInstance().config.categoryId, SceneConfig.getInstance().config.sourceType, bannerView.params.mScene,
                bannerView.params.mListener, bannerView.params.mAdListener);
        EventReporter.reportClick("video_banner", bannerView.params.mComponentPosition, bannerView.params.mScene, bannerView.feedItem, null);
        onEmptyState.onBannerClicked(bannerView);
    }
}
