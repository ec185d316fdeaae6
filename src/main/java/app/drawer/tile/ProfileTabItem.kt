/*
 * Defines the drawer tile with type 201 whose availability comes from the current config:
 * isAvailable fetches it from ConfigProvider and returns true only when its configA part exists
 * and checkCcy on it returns true.
 */
package app.drawer.tile

import app.bootstrap.EventDispatcher
import app.console.config.ConfigProvider
import app.navigation.maybe.RouteMaybe
import app.settings4.WidgetProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.android.eictscgh.wkrctsfun.R
import io.reactivex.rxjava3.core.Observable as o0o0000o_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.fragment.app.Fragment as CheckoutBinding

class ProfileTabItem : WidgetProvider() {
  override fun getType(): Int {
    return 201
  }

  override fun getKey(): String {
    return StringCodec.decodeBytes(byteArrayOf(), 180)
  }

  override fun publish() {
    EventDispatcher.instance.logError(StringCodec.decodeBytes(byteArrayOf(), 160))
  }

  override fun getHosts(): o0o0000o_2<CheckoutBinding> {
    return RouteMaybe(StringDecoder.decode(byteArrayOf(), 83))
  }

  override fun getHost(): CheckoutBinding? {
    return null
  }

  override fun getIcon(): Int {
    return R.drawable.vku
  }

  override fun isAvailable(): Boolean {
    val currentConfig = ConfigProvider.instance.getCurrentConfig()
    // A null config, a null configA, or checkCcy returning false all lead to the final false.
    if (currentConfig != null) {
      val adConfig = currentConfig.configA
      if (adConfig?.checkCcy() == true) return true
    }
    return false
  }


}
