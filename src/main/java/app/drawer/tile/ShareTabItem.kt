/*
 * Defines the drawer tile with type 1702 that, unlike its siblings, writes flags as side effects:
 * publish sets one decoded flag before logging, and getHosts sets another before building its
 * route.
 */
package app.drawer.tile

import app.bootstrap.EventDispatcher
import app.core.platform.base.prefs.store.flags.FlagStore
import app.navigation.maybe.RouteMaybe
import app.settings4.WidgetProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.android.eictscgh.wkrctsfun.R
import io.reactivex.rxjava3.core.Observable as o0o0000o_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.fragment.app.Fragment as CheckoutBinding

class ShareTabItem : WidgetProvider() {
  override fun getType(): Int {
    return 1702
  }

  override fun getKey(): String {
    return StringDecoder.decode(byteArrayOf(), 135)
  }

  override fun publish() {
    FlagStore.setFlag(StringCodec.decodeBytes(byteArrayOf(), 105), true)
    val message = StringDecoder.decode(byteArrayOf(), 248)
    EventDispatcher.instance.logError(message)
  }

  override fun getHosts(): o0o0000o_2<CheckoutBinding> {
    // The flag is set on each call, so merely requesting the host stream marks it true, even if
    // the returned stream is never subscribed.
    FlagStore.setFlag(StringDecoder.decode(byteArrayOf(), 46), true)
    return RouteMaybe(StringCodec.decodeBytes(byteArrayOf(), 47))
  }

  override fun getHost(): CheckoutBinding? {
    return null
  }

  override fun getIcon(): Int {
    return R.drawable.vhh
  }


}
