package base.framework.core.support.common.prefs

import android.content.Context

/** Reads values from the app's default shared preferences. */
object PreferenceStore {

    fun getString(context: Context, key: String, default: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, default) ?: default
}
