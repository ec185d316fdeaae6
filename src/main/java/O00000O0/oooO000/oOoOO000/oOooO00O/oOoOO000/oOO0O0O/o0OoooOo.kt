package O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O

import android.util.Log

/** The app's tagged logger: `ooooOOOo(tag)`, `tag(tag)`, `create(tag)` or `getLogger(tag)` gives a log that writes under that tag. */
object o0OoooOo {
    @JvmStatic
    fun ooooOOOo(tag: String) = TaggedLog(tag)

    @JvmStatic
    fun tag(tag: String) = TaggedLog(tag)

    @JvmStatic
    fun create(tag: String) = TaggedLog(tag)

    @JvmStatic
    fun getLogger(tag: String) = TaggedLog(tag)

    class TaggedLog(private val tag: String) {
        /** Debug. */
        fun O00000O0(message: String) {
            Log.d(tag, message)
        }

        /** Info. */
        fun o0OoooOo(message: String) {
            Log.i(tag, message)
        }

        fun log(message: String) {
            Log.i(tag, message)
        }

        fun verbose(message: String) {
            Log.v(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
