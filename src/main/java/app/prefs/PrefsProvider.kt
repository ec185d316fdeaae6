package app.prefs

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method

/**
 * Helpers around SharedPreferences.
 */
object PrefsProvider {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 62),
            Context.MODE_PRIVATE
        )
    }

    /**
     * Saves editor changes through an editor method looked up by reflection,
     * falling back to commit() when it is missing or fails.
     */
    object EditorCompat {
        @JvmField
        val saveMethod: Method? = try {
            SharedPreferences.Editor::class.java
                .getMethod(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153))
        } catch (e: NoSuchMethodException) {
            null
        }

        @JvmStatic
        fun save(editor: SharedPreferences.Editor) {
            try {
                val method = saveMethod
                if (method != null) {
                    method.invoke(editor)
                    return
                }
            } catch (e: Exception) {
            }
            editor.commit()
        }
    }
}
