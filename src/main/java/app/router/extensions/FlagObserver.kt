/*
 * Runs a non-forced SDK init through the helper whenever a non-null value arrives.
 */
package app.router.extensions

import androidx.lifecycle.Observer
import app.core.base.model.GuideView
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class FlagObserver<T>(private val helper: SdkPrepareHelper) : Observer<T?> {

    override fun onChanged(t: T?) {
        // A null value skips init. A non-null value that is not a GuideView throws
        // ClassCastException.
        val flag = t as GuideView?
        flag?.let { helper.runInit(oOooO00O.o0o00o(byteArrayOf(), 60)) }
    }
}
