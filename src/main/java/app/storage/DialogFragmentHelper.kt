/*
 * Shows a fragment inside a container through one fragment transaction, logging the fragment and
 * container id first.
 */
package app.storage

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.fragment.app.Fragment as oOO0oo00_2
import androidx.fragment.app.FragmentManager as ooo0oOO

object DialogFragmentHelper {

    private val TAG = oOooO00O.o0o00o(byteArrayOf(), 10)

    fun showDialogFragment(fragmentManager: ooo0oOO, fragment: oOO0oo00_2, container: Int, tag: String) {
        // Two log lines carry the fragment and the container id before anything changes.
        LogConfig.info(oOooO00O.o0o00o(byteArrayOf(), 235),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 133) + fragment
                    + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 255) + container)
        LogConfig.info(oOooO00O.o0o00o(byteArrayOf(), 210),
            oOooO00O.o0o00o(byteArrayOf(), 115) + fragment
                    + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 109) + container)
        val ft = fragmentManager.beginTransaction()
        // A fragment that is already added is only shown, never added twice; otherwise an empty
        // tag is passed as null, so the fragment gets no tag.
        if (fragment.isAdded()) {
            ft.show(fragment)
        } else if (tag.isEmpty()) {
            ft.add(container, fragment, null)
        } else {
            ft.add(container, fragment, tag)
        }
        ft.commit()
    }

}
