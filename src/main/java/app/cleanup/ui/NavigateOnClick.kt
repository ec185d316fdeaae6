/*
 * Click handler that removes a value from the event reporter, then navigates to a route through
 * ARouter.
 */
package app.cleanup.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.EventReporter
import kotlin.jvm.internal.Lambda

object NavigateOnClick : Lambda<Unit>(1), Function1<View, Unit> {

    override operator fun invoke(view: View) {
        EventReporter.instance.removeValue(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 139))
        // build creates a postcard for the route path and navigation() performs the jump; the
        // clicked view is not used.
        ARouter.getInstance().build(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 16)
        ).navigation()
    }
}
