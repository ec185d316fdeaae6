package internal.sdk.dp.core.impl.app;

import android.content.Context;

/** Stands for the DP SDK's global context: the context the SDK was started with (set by its engine start). */
public final class GlobalContext {
    public static Context context;
}
