/*
 * Maps each JSON model class to one shared holder object that reads that model's fields from a
 * JSONObject and writes them back. The static block fills the table once, when the class is first
 * initialised, with a new holder per model. Nested model types such as AdInfo.AdBaseInfo get their
 * own entries. Callers look a holder up by the model's exact class through getHolder and use it
 * for both directions. The map is the only state and is shared by all callers, so one holder
 * instance serves all objects of its model type.
 */
package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.commercial.model.TKDownloadMsg;
import com.kwad.sdk.commercial.model.TKPerformMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.network.NetworkMonitorBaseInfo;
import com.kwad.sdk.core.network.NetworkMonitorInfo;
import com.kwad.sdk.core.request.model.DeviceInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.request.model.TaskStat;
import com.kwad.sdk.core.response.kwai.BaseJsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.core.response.model.EntranceData;
import com.kwad.sdk.core.response.model.HotspotInfo;
import com.kwad.sdk.core.response.model.HotspotListData;
import com.kwad.sdk.core.response.model.NewsInfo;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.PhotoAd;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.core.response.model.PreloadData;
import com.kwad.sdk.core.response.model.ReportInfo;
import com.kwad.sdk.core.response.model.StyleTemplate;
import com.kwad.sdk.core.response.model.StyleTemplatesConfig;
import com.kwad.sdk.core.response.model.TabInfo;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.core.response.model.tube.ChannelInfo;
import com.kwad.sdk.core.response.model.tube.TubeChannel;
import com.kwad.sdk.core.response.model.tube.TubeEpisode;
import com.kwad.sdk.core.response.model.tube.TubeInfo;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.hybrid.bean.PackageBean;
import com.kwad.sdk.hybrid.bean.PackageInfoBean;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.live.model.LiveInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Never instantiated for its work; all access goes through the static map and getHolder.
 */
public class HolderRegistry {

    /**
     * Key is the exact Class object of a model and value is the holder for it. The initial
     * capacity 112 equals the number of puts below; HashMap rounds it up to 128 buckets, and with
     * the default 0.75 load factor the table grows once past 96 entries, ending at 256 buckets
     * after the static block.
     */
    public static Map<Class<? extends BaseJsonModel>, JsonHolder> holderMap =
            new HashMap<>(112);

    static {
        // Runs once during class initialisation, which the JVM performs before any getHolder call
        // can complete, so the table is full when first read. Each key below appears once, so the
        // order of puts has no effect; a repeated key would replace the earlier holder without any
        // error.
        holderMap.put(AdMatrixInfo.class, new AdMatrixInfoHolder());
        // Nested model types are distinct classes and need their own entries: looking up
        // AdMatrixInfo.class returns the AdMatrixInfoHolder above, never this TemplateDataHolder,
        // because Class keys match by identity.
        holderMap.put(AdMatrixInfo.TemplateData.class, new TemplateDataHolder());
        holderMap.put(SceneImpl.class, new SceneImplHolder());
        holderMap.put(AdInfo.UnDownloadRegionConf.class, new UnDownloadRegionConfHolder());
        holderMap.put(AdInfo.UnDownloadConf.class, new UnDownloadConfHolder());
        // DetailWebCardInfo sits two levels deep, inside AdStyleInfo.PlayDetailInfo. It is
        // registered before its enclosing PlayDetailInfo two lines down, which works because no
        // entry depends on another being present first.
        holderMap.put(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo.class, new DetailWebCardInfoHolder());
        holderMap.put(EntranceData.class, new EntranceDataHolder());
        holderMap.put(AdStyleInfo.PlayDetailInfo.class, new PlayDetailInfoHolder());
        holderMap.put(StatusInfo.SplashAdInfo.class, new SplashAdInfoHolder());
        holderMap.put(AdMatrixInfo.MatrixTemplate.class, new MatrixTemplateHolder());
        holderMap.put(StyleTemplatesConfig.class, new StyleTemplatesConfigHolder());
        holderMap.put(LiveInfo.LiveStreamPlayCDNNode.class, new LiveStreamPlayCDNNodeHolder());
        holderMap.put(AdInfo.AdRewardInfo.class, new AdRewardInfoHolder());
        holderMap.put(AdInfo.AdStyleConfInfo.class, new AdStyleConfInfoHolder());
        holderMap.put(AdStyleInfo.PlayDetailInfo.ActionBarInfo.class, new ActionBarInfoHolder());
        holderMap.put(AdInfo.AdTrackInfo.class, new AdTrackInfoHolder());
        holderMap.put(AdInfo.AdInsertScreenInfo.class, new AdInsertScreenInfoHolder());
        holderMap.put(ABParams.class, new ABParamsHolder());
        holderMap.put(TemplateConfig.class, new TemplateConfigHolder());
        // NetworkMonitorInfo and NetworkMonitorBaseInfo further down are separate keys. Lookup
        // never walks superclasses, so a holder registered for one type never serves another type,
        // even a related one.
        holderMap.put(NetworkMonitorInfo.class, new NetworkMonitorInfoHolder());
        // The commercial message types (TKPerformMsg, WebViewLoadMsg, HybridLoadMsg,
        // TKDownloadMsg, SDKInitMsg) are keyed the same way as the response models. WebViewLoadMsg
        // resolves to the WebViewLoadMsgHolder in this package.
        holderMap.put(TKPerformMsg.class, new TKPerformMsgHolder());
        holderMap.put(AdStyleInfo.class, new AdStyleInfoHolder());
        holderMap.put(PreloadData.class, new PreloadDataHolder());
        holderMap.put(WebViewLoadMsg.class, new WebViewLoadMsgHolder());
        holderMap.put(AdMatrixInfo.ShakeInfo.class, new ShakeInfoHolder());
        holderMap.put(DeviceInfo.class, new DeviceInfoHolder());
        holderMap.put(AdStyleInfo.ExtraDisplayInfo.class, new ExtraDisplayInfoHolder());
        holderMap.put(AdInfo.AdConversionInfo.class, new AdConversionInfoHolder());
        holderMap.put(HybridLoadMsg.class, new HybridLoadMsgHolder());
        holderMap.put(AdInfo.PlayableStyleInfo.class, new PlayableStyleInfoHolder());
        holderMap.put(PhotoInfo.AuthorInfo.class, new AuthorInfoHolder());
        holderMap.put(AdMatrixInfo.BaseMatrixTemplate.class, new BaseMatrixTemplateHolder());
        holderMap.put(PhotoInfo.class, new PhotoInfoHolder());
        holderMap.put(AdProductInfo.class, new AdProductInfoHolder());
        // AdInfo gets a single holder. Its many nested types, such as AdBaseInfo, AdMaterialInfo
        // and AdTrackInfo, are each put on their own line, because the parent's entry does not
        // cover them in this map.
        holderMap.put(AdInfo.class, new AdInfoHolder());
        holderMap.put(PhotoAd.class, new PhotoAdHolder());
        holderMap.put(PhotoInfo.ProductInfo.class, new ProductInfoHolder());
        holderMap.put(AdInfo.DownloadSafeInfo.class, new DownloadSafeInfoHolder());
        holderMap.put(AdMatrixInfo.DownloadTexts.class, new DownloadTextsHolder());
        holderMap.put(StatusInfo.class, new StatusInfoHolder());
        holderMap.put(AdMatrixInfo.AdDataV2.class, new AdDataV2Holder());
        holderMap.put(AdInfo.AdAggregateInfo.class, new AdAggregateInfoHolder());
        holderMap.put(AdMatrixInfo.Styles.class, new StylesHolder());
        holderMap.put(AdMatrixInfo.SplashInfo.class, new SplashInfoHolder());
        holderMap.put(AdInfo.MaterialSize.class, new MaterialSizeHolder());
        holderMap.put(PhotoInfo.BaseInfo.class, new BaseInfoHolder());
        holderMap.put(PhotoInfo.WallpaperInfo.class, new WallpaperInfoHolder());
        holderMap.put(PackageInfoBean.class, new PackageInfoBeanHolder());
        holderMap.put(AdMatrixInfo.SplashSlideInfo.class, new SplashSlideInfoHolder());
        holderMap.put(PhotoInfo.VideoInfo.class, new VideoInfoHolder());
        holderMap.put(AdMatrixInfo.EndCardInfo.class, new EndCardInfoHolder());
        holderMap.put(AdStyleInfo.PlayDetailInfo.DrawAdInfo.class, new DrawAdInfoHolder());
        holderMap.put(LiveInfo.CoverThumbnailUrl.class, new CoverThumbnailUrlHolder());
        holderMap.put(AdMatrixInfo.AdInteractionInfo.class, new AdInteractionInfoHolder());
        holderMap.put(AdStyleInfo.PlayDetailInfo.DetailCommonInfo.class, new DetailCommonInfoHolder());
        holderMap.put(AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new PatchAdInfoHolder());
        holderMap.put(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo.class, new EndTopToolBarInfoHolder());
        holderMap.put(AdInfo.AdFeedInfo.class, new AdFeedInfoHolder());
        holderMap.put(TubeInfo.class, new TubeInfoHolder());
        holderMap.put(AdTemplate.class, new AdTemplateHolder());
        holderMap.put(NewsInfo.class, new NewsInfoHolder());
        holderMap.put(AdStyleInfo.PlayDetailInfo.WidgetAdInfo.class, new WidgetAdInfoHolder());
        holderMap.put(AdInfo.ComplianceInfo.class, new ComplianceInfoHolder());
        holderMap.put(PhotoInfo.CoverInfo.class, new CoverInfoHolder());
        holderMap.put(AdMatrixInfo.RotateInfo.class, new RotateInfoHolder());
        holderMap.put(AdMatrixInfo.SplashActionBarInfo.class, new SplashActionBarInfoHolder());
        holderMap.put(AdMatrixInfo.BottomBannerInfo.class, new BottomBannerInfoHolder());
        holderMap.put(AdMatrixInfo.FullPageActionBarInfo.class, new FullPageActionBarInfoHolder());
        holderMap.put(AdStyleInfo.AdBrowseInfo.class, new AdBrowseInfoHolder());
        holderMap.put(LiveInfo.User.class, new UserHolder());
        holderMap.put(AdMatrixInfo.ActionBarInfoNew.class, new ActionBarInfoNewHolder());
        holderMap.put(LiveInfo.User.HeadUrl.class, new HeadUrlHolder());
        holderMap.put(AdStyleInfo.FeedAdInfo.class, new FeedAdInfoHolder());
        holderMap.put(TaskStat.class, new TaskStatHolder());
        // MaterialFeature is nested in AdMaterialInfo, which is nested in AdInfo. The three levels
        // need three separate keys: AdInfo, AdMaterialInfo and this one.
        holderMap.put(AdInfo.AdMaterialInfo.MaterialFeature.class, new MaterialFeatureHolder());
        holderMap.put(ReportInfo.class, new ReportInfoHolder());
        holderMap.put(AdInfo.FullScreenVideoInfo.class, new FullScreenVideoInfoHolder());
        holderMap.put(PageInfo.class, new PageInfoHolder());
        holderMap.put(AdInfo.AdSplashInfo.class, new AdSplashInfoHolder());
        holderMap.put(NetworkMonitorBaseInfo.class, new NetworkMonitorBaseInfoHolder());
        holderMap.put(AdStyleInfo.PlayEndInfo.AdWebCardInfo.class, new AdWebCardInfoHolder());
        holderMap.put(TubeChannel.class, new TubeChannelHolder());
        holderMap.put(AdStyleInfo.PlayEndInfo.class, new PlayEndInfoHolder());
        holderMap.put(LiveInfo.CoverUrlCdn.class, new CoverUrlCdnHolder());
        holderMap.put(AdLabelImpl.class, new AdLabelImplHolder());
        holderMap.put(AdMatrixInfo.AggregationCardInfo.class, new AggregationCardInfoHolder());
        // Resolves to VideoPlayerStatusHolder in this package, which handles the mVideoPlayerType
        // and mVideoPlayerBehavior keys.
        holderMap.put(VideoPlayerStatus.class, new VideoPlayerStatusHolder());
        holderMap.put(AdInfo.AdMaterialInfo.class, new AdMaterialInfoHolder());
        holderMap.put(AdInfo.AdvertiserInfo.class, new AdvertiserInfoHolder());
        holderMap.put(HotspotListData.class, new HotspotListDataHolder());
        holderMap.put(CouponInfo.class, new CouponInfoHolder());
        holderMap.put(TubeEpisode.class, new TubeEpisodeHolder());
        holderMap.put(PhotoInfo.ProductInfo.ProductDetail.class, new ProductDetailHolder());
        holderMap.put(TabInfo.class, new TabInfoHolder());
        holderMap.put(AdInfo.AdPreloadInfo.class, new AdPreloadInfoHolder());
        holderMap.put(StyleTemplate.class, new StyleTemplateHolder());
        holderMap.put(PackageBean.class, new PackageBeanHolder());
        holderMap.put(AdInfo.H5Config.class, new H5ConfigHolder());
        holderMap.put(ChannelInfo.class, new ChannelInfoHolder());
        holderMap.put(AdMatrixInfo.InterstitialCardInfo.class, new InterstitialCardInfoHolder());
        holderMap.put(AdMatrixInfo.RotateDegreeInfo.class, new RotateDegreeInfoHolder());
        holderMap.put(HotspotInfo.class, new HotspotInfoHolder());
        holderMap.put(TKDownloadMsg.class, new TKDownloadMsgHolder());
        holderMap.put(LiveInfo.class, new LiveInfoHolder());
        holderMap.put(AdInfo.AdBaseInfo.class, new AdBaseInfoHolder());
        holderMap.put(AdStyleInfo.ExposeTagInfo.class, new ExposeTagInfoHolder());
        holderMap.put(AdStyleInfo.PlayDetailInfo.PatchEcInfo.class, new PatchEcInfoHolder());
        holderMap.put(SDKInitMsg.class, new SDKInitMsgHolder());
        holderMap.put(AdInfo.SmallAppJumpInfo.class, new SmallAppJumpInfoHolder());
        holderMap.put(NewsInfo.ImageInfo.class, new ImageInfoHolder());
        holderMap.put(URLPackage.class, new URLPackageHolder());
        // This is the 112th and last entry, matching the initial capacity given to the map.
        holderMap.put(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo.class,
                new DetailTopToolBarInfoHolder());
    }

    /**
     * A plain map lookup by exact class. It returns null for a class with no entry, including a
     * subclass of a registered model, so a caller must check for null before calling parseJson or
     * toJson. For example, getHolder(AdInfo.class) returns the AdInfoHolder created at class
     * initialisation, and each call hands back that same instance.
     */
    public static JsonHolder getHolder(Class<? extends BaseJsonModel> cls) {
        return holderMap.get(cls);
    }
}
