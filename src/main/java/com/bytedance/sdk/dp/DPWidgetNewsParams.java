/*
 * Holds the settings for a news feed and its detail pages: eight ad ids, a push group id, screen
 * and lock flags, refresh animation, offscreen page count, channel, side padding, an outside flag,
 * a scene and two callbacks. Callers start from obtain() and chain setters, each of which writes
 * one public field and returns the same object. Every ad-id setter is deprecated but still assigns
 * its field. No value is checked, so nulls and out-of-range numbers are kept as given. toString
 * prints most fields for logging.
 */
package com.bytedance.sdk.dp;

/**
 * 参数设置
 */
public final class DPWidgetNewsParams {
    // 视频模版列表页广告位ID
    public String mNewsListAdCodeId;
    // 视频模版详情页第1屏广告位ID
    public String mNewsFirstAdCodeId;
    // 视频模版详情页第2屏广告位ID
    public String mNewsSecondAdCodeId;
    // 视频第1屏广告位ID
    public String mVideoFirstAdCodeId;
    // 视频第2屏广告位ID
    public String mVideoSecondAdCodeId;
    // 视频相关推荐
    public String mRelatedAdCodeId;
    // 详情页底部的视频 banner
    public String mNewsDrawAdCodeId;
    /**
     * Written only by adNewsDrawNativeCodeId.
     */
    public String mNewsDrawNativeAdCodeId;

    // 上报上边距
    public float mReportTopPadding = 64.0f;

    // 各种回调
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;

    /**
     * Written only by scene; stays null until it is called.
     */
    public String mScene;
    // 后台推送id
    public String mPushGroupId;

    // 详情页(仅视频)面常亮设置
    public boolean mAllowDetailScreenOn = true;
    // 详情页(仅视频)锁屏键盘显示设置
    public boolean mAllowDetailShowLock = false;
    // 上拉刷新按钮展示
    public boolean mShowRefreshAnim = true;
    // 预加载或者保活页面（建议2~4)
    public int mOffscreenPageLimit;
    // 频道字符
    public String mChannelCategory = "__all__";
    // 左右边距
    public int mPadding = 0;
    // 视频、点赞视频、音乐播放页关闭前向左滑动出现广告, 新闻外接URL
    public boolean mIsOutside = false;

    /**
     * Builds a new instance on each call, so every chain starts from the defaults above.
     */
    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    /**
     * 构造信息流广告位 id
     *
     * @param adNewsListCodeId 信息流广告位
     */
    @Deprecated
    public DPWidgetNewsParams adNewsListCodeId(String adNewsListCodeId) {
        // Deprecated, but it still assigns the field, as do the other ad-id setters below.
        mNewsListAdCodeId = adNewsListCodeId;
        return this;
    }

    /**
     * 构造模板视频第 1 屏（飘屏）广告位
     *
     * @param adNewsFirstCodeId 视频飘屏广告位
     */
    @Deprecated
    public DPWidgetNewsParams adNewsFirstCodeId(String adNewsFirstCodeId) {
        mNewsFirstAdCodeId = adNewsFirstCodeId;
        return this;
    }



    /**
     * 构造模板视频第 2 屏广告位
     *
     * @param adNewsSecondCodeId 视频第2屏广告位
     */
    @Deprecated
    public DPWidgetNewsParams adNewsSecondCodeId(String adNewsSecondCodeId) {
        mNewsSecondAdCodeId = adNewsSecondCodeId;
        return this;
    }

    /**
     * 构造视频第 1 屏广告位
     *
     * @param adVideoFirstCodeId 视频第1屏广告位
     */
    @Deprecated
    public DPWidgetNewsParams adVideoFirstCodeId(String adVideoFirstCodeId) {
        mVideoFirstAdCodeId = adVideoFirstCodeId;
        return this;
    }

    /**
     * 构造视频第 2 屏广告位
     *
     * @param adVideoSecondCodeId 视频第2屏广告位
     */
    @Deprecated
    public DPWidgetNewsParams adVideoSecondCodeId(String adVideoSecondCodeId) {
        mVideoSecondAdCodeId = adVideoSecondCodeId;
        return this;
    }

    /**
     * 构造相关推荐模板广告位
     *
     * @param adRelatedCodeId 相关推荐广告位
     */
    @Deprecated
    public DPWidgetNewsParams adRelatedCodeId(String adRelatedCodeId) {
        mRelatedAdCodeId = adRelatedCodeId;
        return this;
    }

    /**
     * 构造详情页模板广告位 id
     *
     * @param adNewsDrawCodeId 详情页模版广告位
     */
    @Deprecated
    public DPWidgetNewsParams adNewsDrawCodeId(String adNewsDrawCodeId) {
        mNewsDrawAdCodeId = adNewsDrawCodeId;
        return this;
    }

    /**
     * 构造详情页信息流广告位 id
     *
     * @param adNewsDrawNativeCodeId 详情页信息流广告位
     */
    @Deprecated
    public DPWidgetNewsParams adNewsDrawNativeCodeId(String adNewsDrawNativeCodeId) {
        mNewsDrawNativeAdCodeId = adNewsDrawNativeCodeId;
        return this;
    }

    /**
     * 构造相关推荐视频流内容组id
     *
     * @param groupId 内容组id
     */
    public DPWidgetNewsParams pushGroupId(String groupId) {
        // Unlike the ad-id setters, this one is not deprecated.
        mPushGroupId = groupId;
        return this;
    }

    /**
     * 视频、点赞视频列表常亮设置
     */
    public DPWidgetNewsParams allowDetailScreenOn(boolean allow) {
        // Defaults to true, so detail pages keep this setting on unless the caller passes false.
        mAllowDetailScreenOn = allow;
        return this;
    }

    /**
     * 视频、点赞视频详情页软键盘输入框外层布局是否设置锁屏可见
     */
    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    /**
     * 是否展示刷新动画
     */
    public DPWidgetNewsParams showRefreshAnim(boolean showRefreshAnim) {
        mShowRefreshAnim = showRefreshAnim;
        return this;
    }

    /**
     * fragment 预加载或者保活页面（建议2~4)
     */
    public DPWidgetNewsParams offscreenPageLimit(int offsetPageLimit) {
        // The field has no initializer, so it stays 0 until this is called; any int is stored,
        // whatever the suggested range of 2 to 4.
        mOffscreenPageLimit = offsetPageLimit;
        return this;
    }

    /**
     * 频道字符
     */
    public DPWidgetNewsParams channelCategory(String channelCategory) {
        // Starts as "__all__"; passing null stores null rather than restoring that default.
        mChannelCategory = channelCategory;
        return this;
    }

    /**
     * fragment 左右边距 dp
     */
    public DPWidgetNewsParams padding(int padding) {
        // Stored unchecked; the default of 0 means no side padding.
        mPadding = padding;
        return this;
    }

    /**
     * 短视频、点赞视频、音乐播放页关闭前向左滑动出现广告, 新闻外接 Url 关闭
     */
    public DPWidgetNewsParams outside(boolean isOutside) {
        // Defaults to false, so the outside behaviour applies only after a call with true.
        mIsOutside = isOutside;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams reportTopPadding(float topPadding) {
        // Deprecated, but it still overwrites the 64.0f default.
        mReportTopPadding = topPadding;
        return this;
    }

    public DPWidgetNewsParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 刷新监听
     */
    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 广告
     */
    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    @Override
    public String toString() {
        // The output leaves out mIsOutside and mReportTopPadding; string fields are wrapped in
        // single quotes, so a null prints as 'null'.
        return "DPWidgetNewsParams{"
                + "mNewsListAdCodeId='" + mNewsListAdCodeId + '\''
                + ", mNewsFirstAdCodeId='" + mNewsFirstAdCodeId + '\''
                + ", mNewsSecondAdCodeId='" + mNewsSecondAdCodeId + '\''
                + ", mVideoFirstAdCodeId='" + mVideoFirstAdCodeId + '\''
                + ", mVideoSecondAdCodeId='" + mVideoSecondAdCodeId + '\''
                + ", mRelatedAdCodeId='" + mRelatedAdCodeId + '\''
                + ", mNewsDrawAdCodeId='" + mNewsDrawAdCodeId + '\''
                + ", mNewsDrawNativeAdCodeId='" + mNewsDrawNativeAdCodeId + '\''
                + ", mPushGroupId='" + mPushGroupId + '\''
                + ", mAllowDetailScreenOn=" + mAllowDetailScreenOn
                + ", mAllowDetailShowLock=" + mAllowDetailShowLock
                + ", mShowRefreshAnim=" + mShowRefreshAnim
                + ", mOffscreenPageLimit=" + mOffscreenPageLimit
                + ", mChannelCategory='" + mChannelCategory + '\''
                + ", mPadding=" + mPadding
                + ", mScene='" + mScene + '\''
                + ", mListener=" + mListener
                + ", mAdListener=" + mAdListener
                + '}';
    }
}
