/*
 * Hosts LotteryDialFragment in a set-up activity, sets the remaining spins through
 * residueView.autoNum, and presses the start button. With 3 chances, a spin lowers the count to 2
 * and the view model's landedSector equals the drawn lotteryResult's weight. Each of the three
 * prizes' current counts also becomes 1. With 0 chances, nothing changes and no result is drawn.
 * Detaching and reattaching rebuilds the view, and the prize list must keep its size.
 */
package app.gamestest6

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.lottery.listener.LotteryDialFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryDialTest {

    private fun openDial(chances: Int): LotteryDialFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LotteryDialFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Set after commitNow, once the fragment's view and binding exist.
        fragment.getBinding().residueView.autoNum = chances
        return fragment
    }

    @Test
    fun aSpinTakesAChanceAndLandsOnTheDrawnSector() {
        val fragment = openDial(3)
        fragment.getBinding().startButton.performClick()
        // Four seconds of clock time lets the spin run through before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(2, fragment.getBinding().residueView.autoNum)
        // the landed sector is the drawn one, and each award of the list counts the spin
        assertEquals(fragment.lotteryResult!!.weight, fragment.getLotteryViewModel().landedSector.value)
        assertEquals(listOf(1, 1, 1), fragment.prizes.map { it.current })
    }

    @Test
    fun aRecreatedViewListsEachAwardOnce() {
        val fragment = openDial(3)
        val awards = fragment.prizes.size
        // detach destroys the view and attach creates it again on the same fragment, so the size
        // of prizes shows whether the second view creation added items twice.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()

        assertEquals(awards, fragment.prizes.size)
    }

    @Test
    fun withNoChanceLeftTheDialDoesNotSpin() {
        val fragment = openDial(0)
        fragment.getBinding().startButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(0, fragment.getBinding().residueView.autoNum)
        assertNull(fragment.lotteryResult)
        assertNull(fragment.getLotteryViewModel().landedSector.value)
    }
}
