/*
 * Holds the shared preferences and one editor, each created lazily on first access through
 * PrefsProvider and EditorProvider.
 */
package app.openapi.prefs

import android.content.SharedPreferences

object PreferenceStore {

    val preferences: Lazy<SharedPreferences> = lazy(PrefsProvider)

    /**
     * Lazy keeps the first editor it builds, so getEditor hands back that same instance on every
     * call.
     */
    val editor: Lazy<SharedPreferences.Editor> = lazy(EditorProvider)

    fun getEditor(): SharedPreferences.Editor {
        return editor.value
    }
    
}
