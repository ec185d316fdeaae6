/*
 * Opens the named SharedPreferences file in private mode, mode 0, from the OpenApi context.
 */
package app.openapi.prefs

import android.content.SharedPreferences
import app.openapi.OpenApi

object PrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return OpenApi.CONTEXT.getSharedPreferences("openapi_pref", 0)
    }
}
