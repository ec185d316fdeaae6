package O00000O0.oOO0O0O.oOooO00O.oOooO00O.oOO0o0OO

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The app's router launcher under its obfuscated name: `oOoOO000()` gives it, `oOooO00O(path)` builds ARouter's postcard for a path. */
object oOooO00O {
    @JvmStatic
    fun oOoOO000(): oOooO00O = this

    fun oOooO00O(path: String): Postcard = ARouter.getInstance().build(path)
}
