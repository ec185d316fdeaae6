/*
 * Holds an AppNotifyAdapter built lazily through CoroutineUtils.createLazy, and calls the aliased
 * decoder once when the class loads.
 */
package app.security.check

import app.feed.request.CoroutineUtils
import app.scene.data.impl.AppNotifyAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ValidatorHolder {
    internal object ValidatorHolderFactory: Function0<AppNotifyAdapter> {
        override fun invoke(): AppNotifyAdapter {
            return AppNotifyAdapter()
        }
    }

    val validator: Lazy<AppNotifyAdapter> = CoroutineUtils.createLazy(ValidatorHolderFactory)

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            // The return value is discarded, so only the call's side effects matter here.
            StringDecoder.decode(byteArrayOf(), 13)
        }
    }
}
