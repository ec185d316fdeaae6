/*
 * Nested models, including those inside PlayDetailInfo and PlayEndInfo, have empty bodies and hold
 * no JSON fields.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's model of the same name, which the holder registry maps to its holder. */
public class AdStyleInfo extends BaseJsonModel {
    public static class AdBrowseInfo extends BaseJsonModel {}
    public static class ExposeTagInfo extends BaseJsonModel {}
    public static class ExtraDisplayInfo extends BaseJsonModel {}
    public static class FeedAdInfo extends BaseJsonModel {}
    public static class PlayDetailInfo extends BaseJsonModel {
        public static class ActionBarInfo extends BaseJsonModel {}
        public static class DetailCommonInfo extends BaseJsonModel {}
        public static class DetailTopToolBarInfo extends BaseJsonModel {}
        public static class DetailWebCardInfo extends BaseJsonModel {}
        public static class DrawAdInfo extends BaseJsonModel {}
        public static class PatchAdInfo extends BaseJsonModel {}
        public static class PatchEcInfo extends BaseJsonModel {}
        public static class WidgetAdInfo extends BaseJsonModel {}
    }
    public static class PlayEndInfo extends BaseJsonModel {
        public static class AdWebCardInfo extends BaseJsonModel {}
        public static class EndTopToolBarInfo extends BaseJsonModel {}
    }
}
