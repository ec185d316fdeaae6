/*
 * Supplies, as a function object, a new editor opened on the store's shared preferences.
 */
package app.openapi.prefs

import android.content.SharedPreferences

object EditorProvider : () -> SharedPreferences.Editor {
    override fun invoke(): SharedPreferences.Editor {
        return PreferenceStore.preferences.value.edit()
    }
}
