package O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O

import android.util.Log

/** The app's tagged logger: `ooooOOOo(tag)` gives a log that writes under that tag. */
object o0OoooOo {
    @JvmStatic
    fun ooooOOOo(tag: String) = TaggedLog(tag)

    class TaggedLog(private val tag: String) {
        /** Debug. */
        fun O00000O0(message: String) {
            Log.d(tag, message)
        }

        /** Info. */
        fun o0OoooOo(message: String) {
            Log.i(tag, message)
        }
    }
}
