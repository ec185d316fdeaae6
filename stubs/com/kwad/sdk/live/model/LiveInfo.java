package com.kwad.sdk.live.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's model of the same name, which the holder registry maps to its holder. */
public class LiveInfo extends BaseJsonModel {
    public static class CoverThumbnailUrl extends BaseJsonModel {}
    public static class CoverUrlCdn extends BaseJsonModel {}
    public static class LiveStreamPlayCDNNode extends BaseJsonModel {}
    public static class User extends BaseJsonModel {
        public static class HeadUrl extends BaseJsonModel {}
    }
}
