package app.tools.dust

import app.router.RouteOpener
import kotlin.jvm.internal.Lambda
import app.util.crypto.StringDecoder

internal class PermissionRequestLambda(val fragment: DustFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val granted = RouteOpener.isAllowed(StringDecoder.decode(byteArrayOf(), 10))
        RouteOpener.openUrl(
            fragment.requireContext(),
            StringDecoder.decode(byteArrayOf(), 67),
            false,
            StateEventConsumer(this, granted)
        )
    }
}
