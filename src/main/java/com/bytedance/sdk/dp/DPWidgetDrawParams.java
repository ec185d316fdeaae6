/*
 * Holds the settings for a vertical draw feed that can show video, live content or both, plus its
 * ad ids, layout offsets, close button, guide and callbacks. Callers start from obtain(), chain
 * setters that each write one public field (two for hideClose) and return the same object, then
 * hand the object on. Since every field is public and mutable, setters and direct writes are
 * interchangeable, and later writes win. No setter checks its value, so ranges and nulls pass
 * through unchanged.
 */
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * 参数设置
 */
public final class DPWidgetDrawParams {

    /**
     * Content types are bit flags: ONLY_VIDEO is 1 (binary 01) and ONLY_LIVE is 1 << 1 = 2 (binary
     * 10), so each kind sits in its own bit.
     */
    public static final int DRAW_CONTENT_TYPE_ONLY_VIDEO = 1;
    public static final int DRAW_CONTENT_TYPE_ONLY_LIVE = 1 << 1;
    /**
     * ALL is 1 | 2 = 3 with both bits set, so a mask test works on it, e.g. 3 &
     * DRAW_CONTENT_TYPE_ONLY_LIVE gives 2, which is non-zero.
     */
    public static final int DRAW_CONTENT_TYPE_ALL = DRAW_CONTENT_TYPE_ONLY_VIDEO | DRAW_CONTENT_TYPE_ONLY_LIVE;

    // 进度条样式 亮色 & 暗色
    public static final int PROGRESS_BAR_STYLE_LIGHT = 1;
    public static final int PROGRESS_BAR_STYLE_DARK = 2;

    // 视频 banner
    public String mAdCodeId;
    // 直播 banner
    public String mLiveAdCodeId;
    public String mNativeAdCodeId; // 信息流
    /**
     * Written only by liveNativeAdCodeId, whose parameter is named liveAdCodeId.
     */
    public String mLiveNativeAdCodeId;

    // 搜索界面上方偏移，单位像素px
    public int mSearchLayoutTopMargin = -1;
    // 搜索界面左侧偏移，单位像素px
    public int mSearchLayoutLeftMargin = -1;
    // 广告偏移
    public int mAdOffset;
    // 底部预留高度
    public int mBottomOffset;

    // 关闭按钮
    public boolean mIsHideClose = false;
    /**
     * Paired with mIsHideClose; hideClose writes both in one call.
     */
    public View.OnClickListener mCloseListener;
    // 新手引导
    public boolean mIsShowGuide = true;

    // 样式
    public int mProgressBarStyle = PROGRESS_BAR_STYLE_LIGHT;
    // 直播 上报上边距
    public float mReportTopPadding = 64.0f;

    // 各种回调
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    public String mScene;

    // 默认展示所有类型的视频
    public int mDrawContentType = DRAW_CONTENT_TYPE_ALL;

    /**
     * Builds a new instance on each call, so every chain starts from the field defaults above.
     */
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * 构造激励视频广告位 ID
     *
     * @param adCodeId 激励视频广告位 ID
     */
    @Deprecated
    public DPWidgetDrawParams adCodeId(String adCodeId) {
        // Deprecated, but it still stores the value like the other setters.
        mAdCodeId = adCodeId;
        return this;
    }

    /**
     * 构造直播模板广告位 ID
     *
     * @param nativeAdCodeId 直播模板广告位 ID
     */
    public DPWidgetDrawParams liveAdCodeId(String nativeAdCodeId) {
        // Writes mLiveAdCodeId although the parameter is called nativeAdCodeId;
        // mLiveNativeAdCodeId is set through liveNativeAdCodeId instead.
        mLiveAdCodeId = nativeAdCodeId;
        return this;
    }

    /**
     * 构造视频模板广告位 ID
     *
     * @param adCodeId 模板广告位 ID
     */
    @Deprecated
    public DPWidgetDrawParams nativeAdCodeId(String adCodeId) {
        mNativeAdCodeId = adCodeId;
        return this;
    }

    /**
     * 直播间广告位
     */
    public DPWidgetDrawParams liveNativeAdCodeId(String liveAdCodeId) {
        mLiveNativeAdCodeId = liveAdCodeId;
        return this;
    }

    /**
     * 广告位置偏移
     */
    public DPWidgetDrawParams adOffset(int adOffset) {
        mAdOffset = adOffset;
        return this;
    }

    /**
     * 底部预留高度
     */
    public DPWidgetDrawParams bottomOffset(int bottomOffset) {
        mBottomOffset = bottomOffset;
        return this;
    }

    /**
     * 直播 上角时间距顶部预留高度
     */
    @Deprecated
    public DPWidgetDrawParams reportTopPadding(float topPadding) {
        mReportTopPadding = topPadding;
        return this;
    }

    /**
     * 设置是可否隐藏关闭按钮
     */
    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener listener) {
        // Both fields are replaced together, so passing a null listener clears one set earlier
        // even when hideClose is false.
        mIsHideClose = hideClose;
        mCloseListener = listener;
        return this;
    }

    /**
     * 显示新手引导
     */
    public DPWidgetDrawParams showGuide(boolean showGuide) {
        mIsShowGuide = showGuide;
        return this;
    }

    public DPWidgetDrawParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 刷新监听
     */
    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 广告监听
     */
    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    public DPWidgetDrawParams progressBarStyle(int style) {
        mProgressBarStyle = style;
        return this;
    }

    /**
     * 搜索界面上方偏移，单位像素px
     *
     * @param searchLayoutTopMargin 偏移像素值
     */
    public DPWidgetDrawParams searchLayoutTopMargin(int searchLayoutTopMargin) {
        // Any int, negatives included, is stored; only this call moves the field off its -1 start,
        // which keeps an untouched value apart from an explicit 0 px margin.
        mSearchLayoutTopMargin = searchLayoutTopMargin;
        return this;
    }

    /**
     * 搜索界面左侧偏移，单位像素px
     *
     * @param searchLayoutLeftMargin 偏移像素值
     */
    public DPWidgetDrawParams searchLayoutLeftMargin(int searchLayoutLeftMargin) {
        mSearchLayoutLeftMargin = searchLayoutLeftMargin;
        return this;
    }

    /**
     * 短视频列表{@link #DRAW_CONTENT_TYPE_ALL}、视频列表{@link #DRAW_CONTENT_TYPE_ONLY_VIDEO}、直播列表{@link
     * #DRAW_CONTENT_TYPE_ONLY_LIVE}
     *
     * @param drawContentType 视频类型
     */
    public DPWidgetDrawParams drawContentType(int drawContentType) {
        // Stores the int unchecked; values outside 1 to 3 are kept as given.
        mDrawContentType = drawContentType;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the fields listed here; the live ad ids, search margins, bottom offset and
        // report padding do not appear, so a new field shows up in this text only if it is added
        // here.
        return "DPWidgetDrawParams{"
                + "mAdOffset=" + mAdOffset
                + ", mAdCodeId='" + mAdCodeId + '\''
                + ", mNativeAdCodeId='" + mNativeAdCodeId + '\''
                + ", mIsHideClose=" + mIsHideClose
                + ", mIsShowGuide=" + mIsShowGuide
                + ", mCloseListener=" + mCloseListener
                + ", mListener=" + mListener
                + ", mAdListener=" + mAdListener
                + ", mScene='" + mScene + '\''
                + ", mProgressBarStyle=" + mProgressBarStyle
                + ", mContentType = " + mDrawContentType
                + '}';
    }
}
