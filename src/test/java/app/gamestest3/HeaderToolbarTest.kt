/*
 * Builds CommonHeaderToolbar twice, once with no attributes and once with common_toolbar_theme set
 * to 2, and checks which of the wallet and back views each shows. It then registers a
 * ToolbarListener and sends clicks three ways. The first is a real click on walletView; the other
 * two are direct onClick calls on a WalletClickForwarder and a BackClickForwarder wrapping the
 * toolbar. The listener must record them in that order.
 */
package app.gamestest3

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.widgets.BackClickForwarder
import app.ui.widgets.WalletClickForwarder
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.toolbar.CommonHeaderToolbar

@RunWith(RobolectricTestRunner::class)
class HeaderToolbarTest {

    @Test
    fun themeChoosesBackOrWalletAndClicksReachTheListener() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        // theme 0 (the default) hides the wallet, theme 2 hides the back button
        val plain = CommonHeaderToolbar(context)
        assertEquals(View.GONE, plain.binding.walletView.visibility)
        assertEquals(View.VISIBLE, plain.binding.backView.visibility)
        // The attribute value is given as the string "2" and read back as the theme number when
        // the view reads its attributes.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.common_toolbar_theme, "2").build()
        val toolbar = CommonHeaderToolbar(context, attrs)
        assertEquals(View.VISIBLE, toolbar.binding.walletView.visibility)
        assertEquals(View.GONE, toolbar.binding.backView.visibility)

        val clicks = mutableListOf<String>()
        toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onWalletClick() { clicks += "wallet" }
            override fun onBackClick() { clicks += "back" }
        })
        toolbar.walletView.performClick()
        // The view passed to onClick is the toolbar itself; these calls give the second "wallet"
        // and then "back".
        WalletClickForwarder(toolbar).onClick(toolbar)
        BackClickForwarder(toolbar).onClick(toolbar)
        assertEquals(listOf("wallet", "wallet", "back"), clicks)
    }
}
