package app.drawer.tile

import androidx.fragment.app.Fragment as CheckoutBinding
import app.navigation.maybe.RouteMaybe
import io.reactivex.rxjava3.core.Observable
import app.settings4.WidgetProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.bootstrap.EventDispatcher as EventTracker
import com.android.eictscgh.wkrctsfun.R

class ToggleTile : WidgetProvider() {

    override fun getType(): Int {
        return 1701
    }

    override fun getHost(): CheckoutBinding? {
        return null
    }

    override fun getHosts(): Observable<CheckoutBinding> {
        return RouteMaybe(StringDecoder.decryptString(byteArrayOf(), 233))
    }

    override fun getIcon(): Int {
        return R.drawable.h16
    }

    override fun getKey(): String {
        return StringDecoder.decryptString(byteArrayOf(), 51)
    }

    override fun publish() {
        EventTracker.track(
            StringCipher.decryptString(byteArrayOf(), 113), false
        )
    }
}
