/*
 * Static entry point: both init overloads hand the context, a version string and the config to
 * AppContext.init. factory() and liveService() return static fields held by other classes, and
 * getVersion() returns a fixed string.
 */
package com.bytedance.sdk.dp;

import internal.dp.sdk.core.module.entry.AppContext;
import internal.dp.sdk.core.module.entry.onEmptyState;
import internal.dp.sdk.core.module.entry.AppCore;

import android.content.Context;

public final class DPSdk {
    public DPSdk() {
        // The constructor is public but always throws, so the class can only be used through its
        // static methods.
        throw new IllegalArgumentException("DPSdk can not access");
    }

    @Deprecated
    public static void init(Context context, DPSdkConfig config) {
        // Passes null as the version, which is the only difference from the three-argument
        // overload.
        AppContext.init(context, null, config);
    }

    public static void init(Context context, String version, DPSdkConfig config) {
        AppContext.init(context, version, config);
    }

    public static IDPWidgetFactory factory() {
        return AppCore.widgetFactory;
    }

    public static String getVersion() {
        return "2.9.1.8";
    }

    public static IDPLiveService liveService() {
        return onEmptyState.liveService;
    }
}
