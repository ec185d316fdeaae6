/*
 * Callbacks for screen-on, screen-off and user-present broadcasts, dispatched by ScreenReceiver.
 */
package com.reyun.tracking.utils;

public interface ScreenListener {
    /**
     * 开屏
     */
    void onScreenOn();

    /**
     * 息屏
     */
    void onScreenOff();

    /**
     * 解锁屏幕（用户已经在上面）
     */
    void onUserPresent();
}
