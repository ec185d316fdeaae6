package app.drawer.tile

import app.bootstrap.EventDispatcher
import androidx.fragment.app.Fragment as CheckoutBinding
import app.navigation.maybe.RouteMaybe
import io.reactivex.rxjava3.core.Observable
import app.settings4.WidgetProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.wallpaper.data.TypedItemStore
import com.android.eictscgh.wkrctsfun.R

class SettingsTile : WidgetProvider() {

    override fun getType(): Int {
        return 300
    }

    override fun getHost(): CheckoutBinding? {
        return null
    }

    override fun getHosts(): Observable<CheckoutBinding> {
        return RouteMaybe(StringDecoder.decryptString(byteArrayOf(), 150))
    }

    override fun getIcon(): Int {
        return R.drawable.xs9
    }

    override fun getKey(): String {
        return StringCipher.decryptString(byteArrayOf(), 102)
    }

    override fun isVisible(): Boolean {
        val first = TypedItemStore.instance.getValueByType(getType())
        return !listOf(*arrayOf<Int>()).contains(first)
    }

    override fun publish() {
        EventDispatcher.logError(StringCipher.decryptString(byteArrayOf(), 252))
    }
}
