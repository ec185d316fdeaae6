/*
 * Builds UserWalletView with common_wallet_color set to #FF112233. It checks that this colour
 * becomes the fill of the wallet container's GradientDrawable background, and that the view is
 * visible straight after construction.
 */
package app.gamestest2

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.wallet.UserWalletView
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletGoldViewTest {

    @Test
    fun walletTakesItsColourAndShowsBeforeTheSdkSetUp() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.common_wallet_color, "#FF112233")
            .build()
        val wallet = UserWalletView(context, attrs)

        // the layout's colour fills the rounded wallet background; before the SDK set-up the wallet shows
        val background = wallet.binding.walletContainer.background as GradientDrawable
        // In Kotlin 0xFF112233 is a Long literal; toInt() turns it into the signed ARGB int that
        // the ColorStateList reports.
        assertEquals(0xFF112233.toInt(), background.color!!.defaultColor)
        assertEquals(View.VISIBLE, wallet.visibility)
    }
}
