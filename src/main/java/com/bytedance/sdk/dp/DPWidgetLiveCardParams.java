/*
 * Holds the settings for a live-card list: one ad id, a refresh-animation flag, side padding, a
 * scene and two callbacks. Callers start from obtain() and chain setters, each of which writes one
 * public field and returns the same object; values are stored without checks.
 */
package com.bytedance.sdk.dp;

/**
 * LiveCard 参数
 */
public class DPWidgetLiveCardParams {

    // 直播模版广告位 ID
    public String mLiveCardCodeId;
    // 下拉刷新按钮展示
    public boolean mShowRefreshAnim = true;
    // 左右边距
    public int mPadding = 0;
    // livecard
    public IDPLiveCardListener mListener;
    // 广告
    public IDPAdListener mAdListener;

    public String mScene;

    /**
     * Builds a new instance on each call, so every chain starts from the defaults above.
     */
    public static DPWidgetLiveCardParams obtain() {
        return new DPWidgetLiveCardParams();
    }

    /**
     * 构造直播见模版广告位id
     *
     * @param adNewsListCodeId 直播模版广告位 ID
     */
    public DPWidgetLiveCardParams liveCardCodeId(String adNewsListCodeId) {
        // Stores the live template ad id; the parameter name differs but the field written is
        // mLiveCardCodeId.
        mLiveCardCodeId = adNewsListCodeId;
        return this;
    }

    /**
     * 是否展示刷新动画
     */
    public DPWidgetLiveCardParams showRefreshAnim(boolean showRefreshAnim) {
        mShowRefreshAnim = showRefreshAnim;
        return this;
    }

    /**
     * fragment 左右边距 dp
     */
    public DPWidgetLiveCardParams padding(int padding) {
        // Stored unchecked; the default of 0 means no side padding.
        mPadding = padding;
        return this;
    }

    public DPWidgetLiveCardParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 刷新监听
     */
    public DPWidgetLiveCardParams listener(IDPLiveCardListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 监听广告
     */
    public DPWidgetLiveCardParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }
}
