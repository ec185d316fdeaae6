/*
 * Holds the look, timing, position and callbacks of an in-app push notice: corner radii, title and
 * watch text styles, background color, display time, article level, scene and listeners. The
 * constructor fills in the defaults, and obtain() is a shortcut for it. Each setter writes one
 * public field and returns the same object for chaining. Setters store their arguments as given,
 * without copies or checks, so array and object arguments stay shared with the caller.
 */
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

/**
 * 内部push控件参数
 */
public class DPWidgetInnerPushParams {

    // 默认背景圆角
    public static final float[] DEFAULT_BACKGROUND_RADIUS = new float[]{4, 4, 4, 4, 4, 4, 4, 4};
    // 默认图片圆角
    public static final float[] DEFAULT_IMAGE_RADIUS = new float[]{4, 4, 4, 4, 4, 4, 4, 4};
    // 默认 title 颜色
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xFF222222;
    // 默认 title 字号
    public static final float DEFAULT_TITLE_TEXT_SIZE = 16;
    // 默认 watch 颜色
    public static final int DEFAULT_WATCH_TEXT_COLOR = 0xFF222222;
    // 默认 watch 字号
    public static final float DEFAULT_WATCH_TEXT_SIZE = 12;
    // 默认背景颜色
    public static final int DEFAULT_BACKGROUND_COLOR = 0xFFF5F5F5;
    // 默认通知显示时长
    public static final int DEFAULT_SHOW_DURATION = 5000;


    // 文章档位
    public DPArticleLevel mArticleLevel;

    // 样式
    // 背景圆角
    public float[] mBackgroundRadius;
    // 图片圆角
    public float[] mImageRadius;
    // title颜色
    public int mTitleTextColor;
    // title字号 单位 dp
    public float mTitleTextSize;
    //标题字体样式，不设置则使用默认的
    public Typeface mTitleTypeface;
    // watch是否可见
    public boolean mShowWatch;
    // watch颜色
    public int mWatchTextColor;
    // watch字号 单位 dp
    public float mWatchTextSize;
    // watch字体样式，不设置则使用默认的
    public Typeface mWatchTypeface;
    // 背景颜色
    public int mBackgroundColor;
    // 控件显示时长 单位 ms
    public long mShowDuration;

    // 控件位置
    public DPComponentPosition mComponentPosition;

    // 通知场景
    public String mScene;

    // 通知监听
    public IDPInnerPushListener mListener;
    // 广告监听
    public IDPAdListener mAdListener;

    /**
     * Defaults are assigned here rather than on the field declarations; mScene, both typefaces and
     * both listeners stay null.
     */
    public DPWidgetInnerPushParams() {
        // The shared static arrays themselves are stored, not copies, so writing into an element
        // of mBackgroundRadius or mImageRadius changes the default for every instance still
        // holding that array.
        mBackgroundRadius = DEFAULT_BACKGROUND_RADIUS;
        mImageRadius = DEFAULT_IMAGE_RADIUS;
        mArticleLevel = DPArticleLevel.LEVEL_1;
        // Colors are ARGB ints; the FF top byte makes these defaults fully opaque.
        mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;
        mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;
        mShowWatch = true;
        mWatchTextColor = DEFAULT_WATCH_TEXT_COLOR;
        mWatchTextSize = DEFAULT_WATCH_TEXT_SIZE;
        mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
        // The int default of 5000 widens to the long field.
        mShowDuration = DEFAULT_SHOW_DURATION;
        // Starts from the DPComponentPosition.NULL constant instead of leaving the field
        // unassigned.
        mComponentPosition = DPComponentPosition.NULL;
    }

    /**
     * A shortcut for the constructor; each call returns a fresh instance with all defaults
     * applied.
     */
    public static DPWidgetInnerPushParams obtain() {
        return new DPWidgetInnerPushParams();
    }

    /**
     * 背景圆角
     *
     * @param backgroundRadius 8个角的圆角设置
     */
    public DPWidgetInnerPushParams backgroundRadius(float[] backgroundRadius) {
        // Keeps the caller's array by reference, so later edits to that array show through this
        // field; its length is not checked against the eight values of the default.
        mBackgroundRadius = backgroundRadius;
        return this;
    }

    /**
     * 图片圆角
     *
     * @param imageRadius 8个角的圆角设置
     */
    public DPWidgetInnerPushParams imageRadius(float[] imageRadius) {
        mImageRadius = imageRadius;
        return this;
    }

    /**
     * 文章档位
     */
    public DPWidgetInnerPushParams articleLevel(DPArticleLevel articleLevel) {
        // A null argument replaces the LEVEL_1 default with null.
        mArticleLevel = articleLevel;
        return this;
    }

    /**
     * title字体颜色
     */
    public DPWidgetInnerPushParams titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return this;
    }

    /**
     * title字体大小
     */
    public DPWidgetInnerPushParams titleTextSize(float titleTextSize) {
        mTitleTextSize = titleTextSize;
        return this;
    }

    /**
     * title 字体样式
     */
    public DPWidgetInnerPushParams titleTypeface(Typeface typeface) {
        mTitleTypeface = typeface;
        return this;
    }

    /**
     * 是否显示 watch
     */
    public DPWidgetInnerPushParams showWatch(boolean showWatch) {
        // Only a flag is stored; the watch color, size and typeface stay set even when it is
        // false.
        mShowWatch = showWatch;
        return this;
    }

    /**
     * watch 字体颜色
     */
    public DPWidgetInnerPushParams watchTextColor(int watchTextColor) {
        mWatchTextColor = watchTextColor;
        return this;
    }

    /**
     * watch 字体大小
     */
    public DPWidgetInnerPushParams watchTextSize(float watchTextSize) {
        mWatchTextSize = watchTextSize;
        return this;
    }

    /**
     * watch 字体样式
     */
    public DPWidgetInnerPushParams watchTypeface(Typeface typeface) {
        mWatchTypeface = typeface;
        return this;
    }

    /**
     * 背景颜色
     */
    public DPWidgetInnerPushParams backgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }

    /**
     * 控件展示时长
     */
    public DPWidgetInnerPushParams showDuration(long showDuration) {
        // Takes a long and stores it unchecked, so zero and negative durations are kept as given.
        mShowDuration = showDuration;
        return this;
    }

    /**
     * 控件在主界面的位置
     */
    public DPWidgetInnerPushParams componentPosition(DPComponentPosition componentPosition) {
        // A null argument replaces the NULL constant with a plain null.
        mComponentPosition = componentPosition;
        return this;
    }

    /**
     * 通知场景
     */
    public DPWidgetInnerPushParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 通知监听
     */
    public DPWidgetInnerPushParams listener(IDPInnerPushListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 通知广告监听
     */
    public DPWidgetInnerPushParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }
}
