package sdk.content.main.module.core.app;

import android.content.Context;

/** Stands for the DP content SDK's context holder: the context the SDK was started with (set by its engine start). */
public final class AppContextHolder {
    public static Context appContext;
}
