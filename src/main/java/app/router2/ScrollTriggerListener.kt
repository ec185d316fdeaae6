/*
 * Listens to scroll changes on a view. Once scrolling reaches two thirds of the screen height, it
 * hands the WebFragment's URL to an ObjectActionProvider found through ServiceLocator, but only
 * while the fragment's backHandled flag is still false.
 */
package app.router2

import android.view.View
import app.binding.web.ServiceLocator
import app.api.provider.ObjectActionProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import me.jessyan.autosize.utils.ScreenUtils

class ScrollTriggerListener(@JvmField val fragment: WebFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Fire the action after scrolling past two thirds of the screen height, unless already fired
        if (!fragment.backHandled.get() && scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
            (ServiceLocator.getService(StringDecoder.decode(byteArrayOf(), 48)) as ObjectActionProvider?)?.doThings(fragment.url)
            // The flag is set even when no provider is found. On a 1920-pixel-high screen, the
            // threshold is 1280.
            fragment.backHandled.set(true)
        }
    }
}
