package app.callbacks.utils

import android.util.Log

import oOooOoO.oooOooOO.oOO0oo00.oOO0oo00_2
import oOooOoO.oooOooOO.oOO0oo00.oOooO00O
import oOooOoO.oooOooOO.oOO0oo00.ooo0oOO

object FragmentLogger {
    init {
        // Decoded on class load; the result is not used.
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 33)
    }

    fun showFragment(fragmentManager: ooo0oOO, fragment: oOO0oo00_2, containerId: Int, tag: String) {
        Log.i(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 40),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 145) + fragment +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 149) + containerId
        )
        Log.i(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 104),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 20) + fragment +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 251) + containerId
        )

        val transaction = oOooO00O(fragmentManager)
        if (fragment.isAdded) {
            transaction.OooOO0o(fragment)
        } else {
            if (tag.isEmpty()) transaction.oOO0oo00(
                containerId,
                fragment,
                null
            ) else transaction.oOO0oo00(
                containerId,
                fragment,
                tag
            )
        }

        transaction.ooooOOOo()
    }
}
