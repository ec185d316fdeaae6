/*
 * Vertical list that keeps at most one live-card item active. A row counts as a live card only if
 * it holds a ttdp_live_card_item_frame, and the card's view is that frame's first child.
 * Activation and deactivation go through the shared LiveCardManager.controller, and every step
 * does nothing if that controller is null. onScrolled drops the active card as soon as it falls
 * under 80% visible. onScrollStateChanged chooses a new card only once scrolling stops.
 */
package com.bytedance.sdk.dp.core.bulivecard;

import internal.sdk.dp.core.impl.controller.LiveCardController;
import internal.sdk.dp.core.impl.livecard.LiveCardManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list in which at most one live card is active, tracked by activePosition (-1 for none).
 * The tracking only applies when the layout manager is an LinearLayoutManager whose o000o0oO_3 equals
 * VERTICAL.
 */
public class LiveCardRecyclerView extends RecyclerView {
    public int activePosition = -1;
    /**
     * Only set through setInit; nothing in this class reads it.
     */
    public boolean init = true;

    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing for a negative position or a row that is not laid out, so calling it with
     * activePosition of -1 is harmless.
     */
    public void setItemActive(int position, boolean channelChange) {
        if (position < 0) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View childView = layoutManager.findViewByPosition(position);
        if (childView == null) {
            return;
        }
        FrameLayout frameLayout = childView.findViewById(R.id.ttdp_live_card_item_frame);
        if (frameLayout != null) {
            View liveItemView = frameLayout.getChildAt(0);
            LiveCardController controller = LiveCardManager.controller;
            if (controller != null) {
                controller.setActive(liveItemView, channelChange);
            }
        }
    }

    /**
     * activePosition is updated once the frame exists, even when the controller is null and
     * nothing is activated.
     */
    public void activateItem(int position) {
        if (position < 0) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View childView = layoutManager.findViewByPosition(position);
        if (childView == null) {
            return;
        }
        FrameLayout frameLayout = childView.findViewById(R.id.ttdp_live_card_item_frame);
        if (frameLayout != null) {
            View liveItemView = frameLayout.getChildAt(0);
            LiveCardController controller = LiveCardManager.controller;
            if (controller != null) {
                controller.activate(liveItemView);
            }
            this.activePosition = position;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A new card is chosen only at rest, so cards passed over during a fling are never
        // activated.
        if (state == SCROLL_STATE_IDLE) {
            LayoutManager layoutManager = getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
            if (linearLayoutManager.getOrientation() == VERTICAL) {
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                int newActivePosition = -1;
                // pick the first live card item that is mostly on screen
                for (int i = firstVisiblePosition; i <= lastVisiblePosition; ++i) {
                    LayoutManager manager = getLayoutManager();
                    boolean isLiveItem = false;
                    if (manager != null) {
                        View childAt = manager.findViewByPosition(i);
                        if (childAt != null) {
                            FrameLayout frameLayout = childAt.findViewById(R.id.ttdp_live_card_item_frame);
                            if (frameLayout != null) {
                                isLiveItem = true;
                            }
                        }
                    }
                    if (!isLiveItem) {
                        continue;
                    }
                    View targetView = layoutManager.findViewByPosition(i);
                    if (isMostlyVisible(targetView)) {
                        newActivePosition = i;
                        break;
                    }
                }
                // Deactivating the old card before activating the new one keeps two cards from
                // being active at the same time.
                if (activePosition != newActivePosition) {

                    setItemActive(activePosition, false);
                    activateItem(newActivePosition);

                    // activePosition is set even when activateItem bailed out, for example to -1
                    // when no card qualified.
                    activePosition = newActivePosition;
                }
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
        if (linearLayoutManager.getOrientation() == VERTICAL) {
            // With no active card there is nothing to drop; picking a new one is left to
            // onScrollStateChanged.
            if (activePosition < 0) {
                return;
            }
            View itemView = layoutManager.findViewByPosition(activePosition);
            // A card that has been recycled off screen gives a null view here, which also counts
            // as not visible, so it is deactivated.
            if (!isMostlyVisible(itemView)) {

                setItemActive(activePosition, false);

                activePosition = -1;
            }
        }
    }

    /**
     * Compares the on-screen height with the full height. For a 500 px item, 400 px visible gives
     * 0.8 and passes, while 399 px gives 0.798 and fails.
     */
    public boolean isMostlyVisible(View targetView) {
        if (targetView == null) {
            return false;
        }
        int height = targetView.getHeight();
        Rect rect = new Rect();
        targetView.getGlobalVisibleRect(rect);
        int visibleHeight = rect.bottom - rect.top;
        // Multiplying by 1.0 forces floating-point division; integer division would give 0 for any
        // partly visible item. For a zero-height view with nothing visible, 0/0 is NaN, and the
        // comparison returns false.
        return visibleHeight * 1.0 / height >= 0.8;
    }

    public void setInit(boolean init) {
        this.init = init;
    }
}
