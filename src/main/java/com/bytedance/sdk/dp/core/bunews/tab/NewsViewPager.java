/*
 * ViewPager that swallows any Throwable raised while handling touches and can stop its parent from
 * taking over touches while it rests on the first page. canSideslip decides that choice, and it is
 * applied on the next onPageScrolled call that lands exactly on page 0.
 */
package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NewsViewPager extends ViewPager {

    public boolean canSideslip = true;

    public NewsViewPager(Context context) {
        super(context);
    }

    public NewsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // True only when resting exactly on the first page, not while moving between pages.
        if (position == 0 && positionOffset == 0
                && positionOffsetPixels == 0) {
            if (getParent() != null) {
                // With canSideslip false, the immediate parent is told not to intercept, so the
                // pager keeps the gesture; with true, the parent may take it again.
                getParent().requestDisallowInterceptTouchEvent(!canSideslip);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    /**
     * Takes effect only at the next onPageScrolled callback that lands on page 0.
     */
    public void setCanSideslip(boolean canSideslip) {
        this.canSideslip = canSideslip;
    }
}
