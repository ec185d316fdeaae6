package com.bytedance.sdk.dp;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 气泡Widget的自定义参数
 */
public class DPWidgetBubbleParams {
    /**
     * The icon defaults to 16 by 16.
     */
    public static final int DEFAULT_ICON_WIDTH = 16;
    public static final int DEFAULT_ICON_HEIGHT = 16;
    /**
     * Alpha 0xFF, so the default title color is fully opaque.
     */
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xFF222222;
    public static final float DEFAULT_TITLE_TEXT_SIZE = 14.f;
    /**
     * Following the radius order, the left corners get 8 and the right corners are square.
     */
    public static final float[] DEFAULT_RADIUS = {8.f, 8.f, 0.f, 0.f, 0.f, 0.f, 8.f, 8.f};
    /**
     * Alpha 0x99 is 153 of 255, about 60% opacity.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = 0x99F5F5F5;

    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    /**
     * Stays null until iconDrawable() is called.
     */
    public Drawable mIconDrawable;
    public String mTitleText;
    public boolean mShowIcon = true;
    public int mIconWidth = DEFAULT_ICON_WIDTH;
    public int mIconHeight = DEFAULT_ICON_HEIGHT;
    /**
     * Holds the shared DEFAULT_RADIUS array itself, so writing into its elements changes the
     * default for every instance.
     */
    public float[] mRadius = DEFAULT_RADIUS;
    public int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
    public int mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;
    public float mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;
    public String mScene;
    public IDPBubbleListener mListener;
    public IDPAdListener mAdListener;
    public Typeface mTitleTypeface;

    /**
     * Returns a new instance on every call.
     */
    public static DPWidgetBubbleParams obtain() {
        return new DPWidgetBubbleParams();
    }

    /**
     * 设置组件位置
     *
     * @param componentPosition 组件位置
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams componentPosition(DPComponentPosition componentPosition) {
        mComponentPosition = componentPosition;
        return this;
    }

    /**
     * 气泡文本内容
     *
     * @param titleText 文本内容
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams titleText(String titleText) {
        mTitleText = titleText;
        return this;
    }

    /**
     * 气泡文本内颜色
     *
     * @param textColor 颜色
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams titleTextColor(int textColor) {
        mTitleTextColor = textColor;
        return this;
    }

    /**
     * 气泡文本内部文字大小
     *
     * @param textSize 文字大小
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams titleTextSize(float textSize) {
        mTitleTextSize = textSize;
        return this;
    }

    /**
     * titleText 文字字体
     *
     * @param typeface 字体
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams titleTypeface(Typeface typeface) {
        this.mTitleTypeface = typeface;
        return this;
    }

    /**
     * 气泡文本背景颜色
     *
     * @param backgroundColor 背景颜色
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams backgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }


    /**
     * 是否显示气泡icon
     *
     * @param showIcon 是否显示
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams showIcon(boolean showIcon) {
        mShowIcon = showIcon;
        return this;
    }

    /**
     * 气泡icon高度
     *
     * @param iconHeight 高度
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams iconHeight(int iconHeight) {
        // Stored as given, with no range check.
        mIconHeight = iconHeight;
        return this;
    }

    /**
     * 气泡icon宽度
     *
     * @param iconWidth 宽度
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams iconWidth(int iconWidth) {
        // Stored as given, with no range check.
        mIconWidth = iconWidth;
        return this;
    }

    /**
     * 气泡icon Drawable
     *
     * @param iconDrawable Drawable
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams iconDrawable(Drawable iconDrawable) {
        mIconDrawable = iconDrawable;
        return this;
    }

    /**
     * 气泡背景圆角
     *
     * @param radius 参考数组
     *               [topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
     *               bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius]
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams radius(float[] radius) {
        // Keeps the caller's array, not a copy. The expected length of 8 is not checked.
        mRadius = radius;
        return this;
    }

    /**
     * 气泡组件场景设置
     *
     * @param scene 场景
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 气泡事件回调监听
     *
     * @param listener 监听
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams listener(IDPBubbleListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 广告回调
     *
     * @param adListener 回调
     * @return DPWidgetBubbleParams
     */
    public DPWidgetBubbleParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }
}
