/*
 * Callback that reads one flag from RouteOpener.isAllowed and then opens a fixed URL from the
 * fragment's context. The state updates from that URL go to a StateEventConsumer.
 */
package app.tools.dust

import app.router.RouteOpener
import kotlin.jvm.internal.Lambda
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal class PermissionRequestLambda(val fragment: DustFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The flag is read once, before the URL opens. StateEventConsumer only logs it next to
        // each state it receives.
        val granted = RouteOpener.isAllowed(StringDecoder.decode(byteArrayOf(), 10))
        RouteOpener.openUrl(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 67),
            false,
            StateEventConsumer(this, granted)
        )
    }
}
