/*
 * Holds the settings for a grid of short-video cards: three ad ids, a card style, a top padding, a
 * scene string and two callbacks. Callers start from obtain() and chain setters, each of which
 * writes one public field and returns the same object. The ad-id setters and reportTopPadding are
 * deprecated but still assign their fields. No value is checked, so any int or null is kept as
 * given.
 */
package com.bytedance.sdk.dp;

/**
 * 参数设置
 */
public final class DPWidgetGridParams {

    // 样式
    // 普通的瀑布流
    public static final int CARD_NORMAL_STYLE = 1;
    // 交叉的瀑布流
    public static final int CARD_STAGGERED_STYLE = 2;

    // banner
    public String mGridAdCodeId;
    // 模板 和 banner 为同一个
    public String mDrawAdCodeId;
    public String mDrawNativeAdCodeId;

    /**
     * Starts as CARD_NORMAL_STYLE (1); cardStyle overwrites it with any int, not only 1 or 2.
     */
    public int mCardStyle = CARD_NORMAL_STYLE;

    // 上报上边距
    public float mReportTopPadding = 64.0f;

    // 各种回调
    public IDPGridListener mListener;
    public IDPAdListener mAdListener;

    public String mScene;

    /**
     * Builds a new instance on each call, so every chain starts from the defaults above.
     */
    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    /**
     * 构造短视频信息流广告位id，优先级高于nativeAdCodeId
     *
     * @param adGridCodeId 短视频信息流广告位
     */
    @Deprecated
    public DPWidgetGridParams adGridCodeId(String adGridCodeId) {
        // Deprecated, but it still assigns the field.
        mGridAdCodeId = adGridCodeId;
        return this;
    }

    /**
     * 模版广告位 id ；优先级 最高
     *
     * @param adDrawCodeId Draw广告位
     */
    @Deprecated
    public DPWidgetGridParams adDrawCodeId(String adDrawCodeId) {
        mDrawAdCodeId = adDrawCodeId;
        return this;
    }

    /**
     * 模板信息流广告 id ； 优先级 中等
     *
     * @param drawNativeCodeId Draw模板广告位
     */
    @Deprecated
    public DPWidgetGridParams nativeAdDrawCodeId(String drawNativeCodeId) {
        mDrawNativeAdCodeId = drawNativeCodeId;
        return this;
    }

    /**
     * 上报上边距
     */
    @Deprecated
    public DPWidgetGridParams reportTopPadding(float topPadding) {
        mReportTopPadding = topPadding;
        return this;
    }

    /**
     * Stores the scene as given; null clears an earlier value.
     */
    public DPWidgetGridParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 刷新监听
     *
     * @param listener Grid布局监听器
     */
    public DPWidgetGridParams listener(IDPGridListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 监听广告
     *
     * @param adListener Draw广告监听器
     */
    public DPWidgetGridParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    /**
     * 构造短视频卡片Card样式: cardStyle，默认为一般样式{@link #CARD_NORMAL_STYLE}； 若需设置成交叉样式, 则传{@link #CARD_STAGGERED_STYLE}
     *
     * @param cardStyle 具体样式
     */
    public DPWidgetGridParams cardStyle(int cardStyle) {
        mCardStyle = cardStyle;
        return this;
    }

    @Override
    public String toString() {
        // The output leaves out mCardStyle and mReportTopPadding, so those two fields do not show
        // up in this text.
        return "DPWidgetGridParams{"
                + "mGridAdCodeId='" + mGridAdCodeId + '\''
                + ", mDrawAdCodeId='" + mDrawAdCodeId + '\''
                + ", mDrawNativeAdCodeId='" + mDrawNativeAdCodeId + '\''
                + ", mListener=" + mListener
                + ", mAdListener=" + mAdListener
                + ", mScene='" + mScene + '\''
                + '}';
    }
}
