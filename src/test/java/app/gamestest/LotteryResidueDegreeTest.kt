/*
 * Tests ResidueDegreeView against an attribute set that mimics XML. The count starts at 12 with
 * the auto switch off. Setting autoNum to a value of zero or more updates the count's text, while
 * a negative value leaves the shown count unchanged. A listener set through setSwitchListener
 * receives both a user click and a programmatic change made through autoLottery.
 */
package app.gamestest

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.lottery.ResidueDegreeView
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LotteryResidueDegreeTest {

    @Test
    fun remainingChancesFollowTheCountAndTheAutoSwitch() {
        // AppCompat widgets such as SwitchCompat expect an AppCompat theme on their context.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        // Robolectric builds an AttributeSet as if it had been parsed from a layout file.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.exchange_lottery_num, "12")
            .addAttribute(R.attr.isAuto, "false")
            .build()
        val view = ResidueDegreeView(context, attrs)
        val count = view.findViewById<AppCompatTextView>(R.id.residue_degree_tv)
        val switch = view.findViewById<SwitchCompat>(R.id.residue_degree_sv)
        // the layout's attributes set the count and the auto-exchange switch
        assertEquals(12, view.autoNum)
        // endsWith is used because the shown text may carry words before the number.
        assertTrue(count.text.endsWith("12"))
        assertFalse(switch.isChecked)

        // a spin lowers the count; a negative count leaves the shown one
        view.autoNum = 11
        assertTrue(count.text.endsWith("11"))
        // After -1 the text still ends with 11, the last valid value.
        view.autoNum = -1
        assertTrue(count.text.endsWith("11"))

        // the user's switch reaches the listener
        var auto: Boolean? = null
        view.setSwitchListener { _, checked -> auto = checked }
        // A click toggles the unchecked switch on, so the listener receives true.
        switch.performClick()
        assertEquals(true, auto)
        // A programmatic change also reaches the listener, so it now holds false.
        view.autoLottery = false
        assertFalse(switch.isChecked)
        assertEquals(false, auto)
    }
}
