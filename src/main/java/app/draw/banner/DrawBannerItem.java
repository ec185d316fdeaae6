/*
 * Banner data entry whose enterDetail passes the inherited feedItem to
 * DPDrawPlayActivity.oooOooOO. It also passes the scene config's category id and source type and
 * the banner params' scene and listeners, reports a video_banner click, then sets the report
 * info's scene.
 */
package app.draw.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.draw.core.content.feed.item.BaseDrawItem;
import app.draw.core.content.feed.model.FeedItemInfo;
import app.draw.core.content.feed.settings.SceneConfig;
import app.draw.core.content.feed.report.ReportInfo2;
import app.stats.log.tracker.EventReporter;

public class DrawBannerItem
extends BaseDrawItem
{
 public final DPWidgetBannerParams params2;
 public final ReportInfo2 bannerData;

 public DrawBannerItem(FeedItemInfo feedItemInfo, String scene, DPWidgetBannerParams params)
 {
  super(feedItemInfo, scene);
  params2 = params;
  // Starts with the constructor's scene and "banner"; enterDetail later overwrites the scene with
  // params2.mScene.
  bannerData = new ReportInfo2(null, scene, "banner", null);
 }

 @Override
 public void enterDetail()
 {
  // Without an item nothing is passed on or reported.
  if (feedItem == null)
  {
   return;
  }
  DPDrawPlayActivity.oooOooOO(feedItem, SceneConfig.getInstance().config.categoryId, SceneConfig.getInstance().config.sourceType, params2.mScene,
   params2.mListener, params2.mAdListener);
  EventReporter.reportClick("video_banner", params2.mComponentPosition, params2.mScene, feedItem, null);
  bannerData.setScene(params2.mScene);
 }
}
