package app.draw.core.content.feed.context;

import android.content.Context;

/** Stands for the DP content SDK's context holder under the draw banner's name: the context the SDK was started with (set by its engine start). */
public final class AppContextHolder {
    public static Context context;
}
