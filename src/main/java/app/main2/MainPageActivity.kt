/*
 * Builds the main page by colouring the status bar, then asking the router for a fragment and
 * laying it over the window's content.
 */
package app.main2

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import core.framework.ui.BaseBinderMapper
import com.android.client.app.R.color as ColorIds
import com.alibaba.android.arouter.launcher.ARouter as Router
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.fragment.app.Fragment as CheckoutBinding

@Route(path = "/scratchers/pages/main")
class MainPageActivity : BaseBinderMapper() {
    override fun setupContent() {
        // Set status bar color
        val color = ContextCompat.getColor(this, ColorIds.colorStatusBar)
        window.statusBarColor = color

        // Get fragment from navigation
        val fragment = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 3))
            .navigation() as CheckoutBinding

        // Add fragment to container
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added with a null tag rather than replacing anything. The cast above
        // throws ClassCastException if navigation returns something other than a Fragment.
        transaction.add(android.R.id.content, fragment, null)
        transaction.commit()
    }
}
