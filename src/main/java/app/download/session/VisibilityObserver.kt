/*
 * Watches a Boolean LiveData and either acts on the fragment's status text or hides its status
 * layout.
 */
package app.download.session

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O
import androidx.lifecycle.Observer as oo00oo00

/**
 * Visibility observer.
 */
internal class VisibilityObserver<T>(
    private val owner: NetworkTestFragment
) : oo00oo00<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException for any value that isn't a Boolean.
        if (oOooO00O.oOoOOoOo(byteArrayOf(), 93, value as Boolean)) {
            oOooO00O.o00O0OOo(byteArrayOf(),
                172, (owner.getBinding().statusLayout.statusText), 0)
        } else {
            // 0 is View.VISIBLE. Setting 4 (INVISIBLE) hides the layout but keeps its space.
            if (owner.getBinding().statusLayout.statusText.getVisibility() == 0) {
                owner.getBinding().statusLayout.root.setVisibility(4)
            }
        }
    }
}
