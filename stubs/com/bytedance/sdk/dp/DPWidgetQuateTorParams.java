package com.bytedance.sdk.dp;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stands for the DP content SDK's text chain settings (not served): the rows' look, the flip
 * timing, the scene and the listeners that the opened draw page gets.
 */
public class DPWidgetQuateTorParams {
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public String mScene;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public long mAnimationDuration = 500L;
    public long mShowDuration = 3000L;
    public int mBackgroundColor = 0x00000000;
    public Drawable mIconDrawable;
    public float mIconWidth = 16f;
    public float mIconHeight = 16f;
    public boolean mShowIcon = true;
    public float mTitleTextSize = 14f;
    public int mTitleTextColor = 0xFF222222;
    public Typeface mTitleTypeface;
    public float mWatchTextSize = 12f;
    public int mWatchTextColor = 0xFF999999;
    public Typeface mWatchTypeface;
    public boolean mShowWatch = true;

    public static DPWidgetQuateTorParams obtain() {
        return new DPWidgetQuateTorParams();
    }

    @Override
    public String toString() {
        return "DPWidgetQuateTorParams{scene='" + mScene + "', animation=" + mAnimationDuration + ", show=" + mShowDuration + "}";
    }
}
