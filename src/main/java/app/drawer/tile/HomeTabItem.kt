/*
 * Defines an open drawer tile with type 4 whose availability depends on SDK readiness and on three
 * request-throttle checks, while its visibility is fixed at false. isAvailable first asks
 * AppBootstrap whether the SDK is ready, and if so only logs. Otherwise it tests the throttle in
 * the order blocked, cooling down, over limit, records state 2 for the first match and prints a
 * message. Only when none match does it look up a tab by a decoded type name.
 */
package app.drawer.tile

import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.bootstrap.RequestThrottle
import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.navigation.maybe.RouteMaybe
import app.settings4.WidgetProvider
import app.tabs.TabUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.android.eictscgh.wkrctsfun.R
import io.reactivex.rxjava3.core.Observable as o0o0000o_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.fragment.app.Fragment as CheckoutBinding

open class HomeTabItem : WidgetProvider() {
  override fun getType(): Int {
    return 4
  }

  override fun getKey(): String {
    return StringDecoder.decode(byteArrayOf(), 120)
  }

  override fun publish() {
    EventDispatcher.instance.logError(StringCodec.decodeBytes(byteArrayOf(), 62))
  }

  override fun getHosts(): o0o0000o_2<CheckoutBinding> {
    return RouteMaybe(StringDecoder.decode(byteArrayOf(), 182))
  }

  override fun getHost(): CheckoutBinding? {
    return null
  }

  override fun getIcon(): Int {
    return R.drawable.fia
  }

  /**
   * Returns true only from the last branch, when a matching tab exists; the SDK-ready path and
   * every throttle path fall through to false.
   */
  override fun isAvailable(): Boolean {
    val sdkReady = AppBootstrap.instance.checkSdkState()
    if (sdkReady) {
      LogManager.tag(StringDecoder.decode(byteArrayOf(), 191)).log(StringCodec.decodeBytes(byteArrayOf(), 91))
    } else {
      val component = AppComponentHolder.baseAppComponent
      val provider = component.provider()
      // Order matters: a blocked provider is reported as blocked even if it is also cooling down
      // or over its limit, since only the first matching branch runs.
      if (RequestThrottle.isBlocked(provider)) {
        RequestThrottle.setBlockedState(2)
        val prefix = StringCodec.decodeBytes(byteArrayOf(), 111)
        // The suffix is stored with each byte XOR-chained to the previous one
        val suffix = byteArrayOf()
        // Walks from the end down to index 1 so each byte is XORed with its still-stored
        // predecessor; e.g. stored [5, 7] becomes [5, 2] since 7 xor 5 = 2, then index 0 gets its
        // own constant, 5 xor 50 = 55.
        for (i in suffix.size - 1 downTo 1) {
          suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
        }
        suffix[0] = (suffix[0].toInt() xor 50).toByte()
        LogManager.print(prefix + String(suffix, Charsets.UTF_8))
      } else if (RequestThrottle.isCoolingDown()) {
        RequestThrottle.setCooldownState(2)
        val prefix = StringDecoder.decode(byteArrayOf(), 47)
        val suffix = byteArrayOf()
        for (i in suffix.size - 1 downTo 1) {
          suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
        }
        suffix[0] = (suffix[0].toInt() xor 62).toByte()
        LogManager.print(prefix + String(suffix, Charsets.UTF_8))
      } else if (RequestThrottle.isOverLimit()) {
        RequestThrottle.setLimitState(2)
        val prefix = StringCodec.decodeBytes(byteArrayOf(), 53)
        val suffix = byteArrayOf()
        for (i in suffix.size - 1 downTo 1) {
          suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
        }
        suffix[0] = (suffix[0].toInt() xor 12).toByte()
        LogManager.print(prefix + String(suffix, Charsets.UTF_8))
      } else {
        return TabUtils.findTabByType(StringCodec.decodeBytes(byteArrayOf(), 230)) != null
      }
    }
    return false
  }

  override fun isVisible(): Boolean {
    return false
  }


}
