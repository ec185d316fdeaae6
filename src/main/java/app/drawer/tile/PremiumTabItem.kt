/*
 * Defines the drawer tile with type 100, sharing the help tile's icon, whose visibility is read
 * from stored data: isVisible looks up the value TypedItemStore holds for this tile's own type and
 * hides the tile when that value is in an exclusion list.
 */
package app.drawer.tile

import app.bootstrap.EventDispatcher
import app.navigation.maybe.RouteMaybe
import app.settings4.WidgetProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import app.wallpaper.data.TypedItemStore
import com.android.eictscgh.wkrctsfun.R
import io.reactivex.rxjava3.core.Observable as o0o0000o_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.fragment.app.Fragment as CheckoutBinding

class PremiumTabItem : WidgetProvider() {
  override fun getType(): Int {
    return 100
  }

  override fun getKey(): String {
    return StringDecoder.decode(byteArrayOf(), 186)
  }

  override fun publish() {
    EventDispatcher.instance.logError(StringCodec.decodeBytes(byteArrayOf(), 44))
  }

  override fun getHosts(): o0o0000o_2<CheckoutBinding> {
    return RouteMaybe(StringDecoder.decode(byteArrayOf(), 95))
  }

  override fun getHost(): CheckoutBinding? {
    return null
  }

  override fun getIcon(): Int {
    return R.drawable.tdk
  }

  override fun isVisible(): Boolean {
    // Visible unless the stored value for this type is in the excluded set
    val storedValue = TypedItemStore.instance.getValueByType(getType())
    // The exclusion list is built from an empty array, so contains finds no match and the result
    // is true for any stored value.
    return listOf(*emptyArray<Int>()).contains(storedValue) == false
  }


}
