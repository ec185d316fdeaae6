package app.callbacks.utils

import android.util.Log

import androidx.fragment.app.Fragment as oOO0oo00_2
import androidx.fragment.app.FragmentManager as ooo0oOO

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

        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            if (tag.isEmpty()) transaction.add(
                containerId,
                fragment,
                null
            ) else transaction.add(
                containerId,
                fragment,
                tag
            )
        }

        transaction.commit()
    }
}
