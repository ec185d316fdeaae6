/*
 * Every nested model here is an empty BaseJsonModel subclass with no fields or methods, so none
 * keeps any parsed JSON data.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's model of the same name, which the holder registry maps to its holder. */
public class AdMatrixInfo extends BaseJsonModel {
    public static class ActionBarInfoNew extends BaseJsonModel {}
    public static class AdDataV2 extends BaseJsonModel {}
    public static class AdInteractionInfo extends BaseJsonModel {}
    public static class AggregationCardInfo extends BaseJsonModel {}
    public static class BaseMatrixTemplate extends BaseJsonModel {}
    public static class BottomBannerInfo extends BaseJsonModel {}
    public static class DownloadTexts extends BaseJsonModel {}
    public static class EndCardInfo extends BaseJsonModel {}
    public static class FullPageActionBarInfo extends BaseJsonModel {}
    public static class InterstitialCardInfo extends BaseJsonModel {}
    public static class MatrixTemplate extends BaseJsonModel {}
    public static class RotateDegreeInfo extends BaseJsonModel {}
    public static class RotateInfo extends BaseJsonModel {}
    public static class ShakeInfo extends BaseJsonModel {}
    public static class SplashActionBarInfo extends BaseJsonModel {}
    public static class SplashInfo extends BaseJsonModel {}
    public static class SplashSlideInfo extends BaseJsonModel {}
    public static class Styles extends BaseJsonModel {}
    public static class TemplateData extends BaseJsonModel {}
}
