/*
 * Defines the drawer tile with type 600: decoded strings supply its key, its publish message to
 * the event dispatcher, and the route RouteMaybe wraps as the host stream, with a drawable icon
 * and no direct host fragment.
 */
package app.drawer.tile

import app.bootstrap.EventDispatcher
import app.navigation.maybe.RouteMaybe
import app.settings4.WidgetProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.android.eictscgh.wkrctsfun.R
import io.reactivex.rxjava3.core.Observable as o0o0000o_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.fragment.app.Fragment as CheckoutBinding

class RateTabItem : WidgetProvider() {
  override fun getType(): Int {
    return 600
  }

  override fun getKey(): String {
    return StringCodec.decodeBytes(byteArrayOf(), 238)
  }

  override fun publish() {
    EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 13))
  }

  override fun getHosts(): o0o0000o_2<CheckoutBinding> {
    return RouteMaybe(StringDecoder.decode(byteArrayOf(), 185))
  }

  /**
   * Returning null leaves hosting to the route stream.
   */
  override fun getHost(): CheckoutBinding? {
    return null
  }

  override fun getIcon(): Int {
    return R.drawable.bf
  }


}
