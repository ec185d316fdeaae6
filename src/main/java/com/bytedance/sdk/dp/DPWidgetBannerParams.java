/*
 * Carries display and callback options for a banner widget. obtain() returns a fresh instance with
 * defaults. Each chained setter overwrites one public field and returns this, so options can be
 * set in any order before the object is passed on. No setter checks its argument.
 */
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

public class DPWidgetBannerParams {
    /**
     * These are the intended values for mTitleGravity, but titleGravity stores any int it is
     * given.
     */
    public static final int TOP_TITLE = 1;
    public static final int BOTTOM_TITLE = 2;
    /**
     * Colors are ARGB ints: 0x80FFFFFF is white with alpha 0x80 (128 of 255, about half opaque),
     * and 0xFFFFFFFF is fully opaque white.
     */
    public static final int DEFAULT_UP_TEXT_COLOR = 0x80FFFFFF;
    public static final float DEFAULT_UP_TEXT_SIZE = 12.0f;
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xFFFFFFFF;
    public static final float DEFAULT_TITLE_TEXT_SIZE = 14.0f;
    public static final int DEFAULT_LEFT_MARGIN = 12;
    public static final int DEFAULT_RIGHT_MARGIN = 12;
    /**
     * One static array is shared by every instance whose mRadius has not been replaced, so writing
     * into its elements changes the radius those instances see.
     */
    public static final float[] DEFAULT_RADIUS = {4.f, 4.f, 4.f, 4.f, 4.f, 4.f, 4.f, 4.f};

    /**
     * Starts as the NULL enum constant, not a null reference, so reading it before
     * componentPosition is called does not give null.
     */
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public String mScene;
    /**
     * Both sizes start at -1 rather than 0, so a size that was never set can be told apart from an
     * explicit zero.
     */
    public float mHeight = -1;
    public float mWidth = -1;
    public IDPBannerListener mListener;
    public IDPAdListener mAdListener;
    public float[] mRadius = DEFAULT_RADIUS;

    public int mTitleGravity = BOTTOM_TITLE;
    public boolean mShowUp = true;
    public int mUpTextColor = DEFAULT_UP_TEXT_COLOR;
    public int mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;
    public float mUpTextSize = DEFAULT_UP_TEXT_SIZE;
    public float mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;
    public int mTitleLeftMargin = DEFAULT_LEFT_MARGIN;
    public int mTitleRightMargin = DEFAULT_RIGHT_MARGIN;

    public Typeface mUpTypeface;
    public Typeface mTitleTypeface;

    /**
     * Returns a new object on every call, so separate instances share nothing except the static
     * default radius array.
     */
    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }

    public DPWidgetBannerParams componentPosition(DPComponentPosition position) {
        mComponentPosition = position;
        return this;
    }

    public DPWidgetBannerParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    public DPWidgetBannerParams height(float height) {
        this.mHeight = height;
        return this;
    }

    public DPWidgetBannerParams width(float width) {
        this.mWidth = width;
        return this;
    }

    public DPWidgetBannerParams listener(IDPBannerListener listener) {
        this.mListener = listener;
        return this;
    }

    public DPWidgetBannerParams adListener(IDPAdListener adListener) {
        this.mAdListener = adListener;
        return this;
    }

    public DPWidgetBannerParams radius(float[] radius) {
        // Stores the caller's array itself, so later changes to that array show through, and null
        // is accepted.
        this.mRadius = radius;
        return this;
    }

    public DPWidgetBannerParams titleGravity(int gravity) {
        this.mTitleGravity = gravity;
        return this;
    }

    public DPWidgetBannerParams showUp(boolean show) {
        this.mShowUp = show;
        return this;
    }

    public DPWidgetBannerParams upTextColor(int color) {
        this.mUpTextColor = color;
        return this;
    }

    public DPWidgetBannerParams titleTextColor(int color) {
        this.mTitleTextColor = color;
        return this;
    }

    public DPWidgetBannerParams upTextSize(float size) {
        this.mUpTextSize = size;
        return this;
    }

    public DPWidgetBannerParams titleTextSize(float size) {
        this.mTitleTextSize = size;
        return this;
    }

    public DPWidgetBannerParams titleLeftMargin(int leftMargin) {
        this.mTitleLeftMargin = leftMargin;
        return this;
    }

    public DPWidgetBannerParams titleRightMargin(int rightMargin) {
        this.mTitleRightMargin = rightMargin;
        return this;
    }

    public DPWidgetBannerParams upTypeface(Typeface typeface) {
        this.mUpTypeface = typeface;
        return this;
    }

    public DPWidgetBannerParams titleTypeface(Typeface typeface) {
        this.mTitleTypeface = typeface;
        return this;
    }
}
