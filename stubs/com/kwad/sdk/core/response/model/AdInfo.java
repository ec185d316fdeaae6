/*
 * Each nested model here extends BaseJsonModel with an empty body and no fields, so a JSON holder
 * for any of them has nothing to read or write.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's model of the same name, which the holder registry maps to its holder. */
public class AdInfo extends BaseJsonModel {
    public static class AdAggregateInfo extends BaseJsonModel {}
    public static class AdBaseInfo extends BaseJsonModel {}
    public static class AdConversionInfo extends BaseJsonModel {}
    public static class AdFeedInfo extends BaseJsonModel {}
    public static class AdInsertScreenInfo extends BaseJsonModel {}
    public static class AdMaterialInfo extends BaseJsonModel {
        public static class MaterialFeature extends BaseJsonModel {}
    }
    public static class AdPreloadInfo extends BaseJsonModel {}
    public static class AdRewardInfo extends BaseJsonModel {}
    public static class AdSplashInfo extends BaseJsonModel {}
    public static class AdStyleConfInfo extends BaseJsonModel {}
    public static class AdTrackInfo extends BaseJsonModel {}
    public static class AdvertiserInfo extends BaseJsonModel {}
    public static class ComplianceInfo extends BaseJsonModel {}
    public static class DownloadSafeInfo extends BaseJsonModel {}
    public static class FullScreenVideoInfo extends BaseJsonModel {}
    public static class H5Config extends BaseJsonModel {}
    public static class MaterialSize extends BaseJsonModel {}
    public static class PlayableStyleInfo extends BaseJsonModel {}
    public static class SmallAppJumpInfo extends BaseJsonModel {}
    public static class UnDownloadConf extends BaseJsonModel {}
    public static class UnDownloadRegionConf extends BaseJsonModel {}
}
