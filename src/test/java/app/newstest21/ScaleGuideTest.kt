/*
 * Exercises the text-size guide shown over the videos tab's button in MainActivity. openGuide
 * starts the activity, switches the pager to the "Videos" tab, makes the button visible and
 * advances the main looper so the guide is added to the activity's content view. Each test then
 * takes one of the guide's exits: confirm, dismiss, or a tap through the mask onto the button. It
 * checks that the guide is gone, that a show time was stored in KvStore, or that the text-size
 * dialog opened and applied its choice.
 */
package app.newstest21

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.core.module.dazibao.databinding.FragmentVideoBinding
import app.hotsearch.ui.TextScaleFragment
import app.main.MainActivity
import app.quavilor.fragment.video.VideoFragment
import app.startup.storage.KvStore
import app.ui.feature.quavilor.R
import common.display.text.scale.TextScaleSettings
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScaleGuideTest {

    /**
     * Advances the paused main looper's clock by ms, 300 by default, and runs whatever falls due,
     * so delayed posts such as the guide's appearance take place.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the videos tab with its text-size button shown and waits for the guide over it. */
    private fun openGuide(): Pair<VideoFragment, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tabs = activity.getTabLayout()
        // Picks the index of the first tab titled "Videos". first throws if no tab matches, which
        // fails the test early.
        activity.getViewPager().currentItem = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text.toString() == "Videos" }
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        val button = (page.getBinding() as FragmentVideoBinding).closeView
        // The guide only appears over a visible button, so the button is forced visible here.
        button.visibility = View.VISIBLE
        idle()
        return page to button
    }

    /**
     * Gives 0 while no time has been stored, so a value above 0 shows the guide stored one.
     */
    private fun showTime() = KvStore.instance.mmkv.decodeLong("scale_guide_show_time", 0)

    private fun confirmView(page: VideoFragment): View? =
        page.requireActivity().findViewById(R.id.quavilor_scale_guide_confirm)

    @Test
    fun confirmClosesTheGuideAndStoresTheShowTime() {
        val (page, _) = openGuide()
        val confirm = confirmView(page)
        assertNotNull(confirm)

        confirm!!.performClick()
        idle()

        assertNull(confirmView(page))
        assertNull(page.requireActivity().findViewById<View>(R.id.quavilor_scale_guide_dismiss))
        assertTrue(showTime() > 0)
    }

    @Test
    fun dismissOpensTheTextSizeDialogAndStoresTheShowTime() {
        val (page, _) = openGuide()

        page.requireActivity().findViewById<View>(R.id.quavilor_scale_guide_dismiss).performClick()
        idle()

        assertTrue(page.childFragmentManager.fragments.any { it is TextScaleFragment })
        assertTrue(showTime() > 0)
    }

    @Test
    fun aTapOnTheLitButtonClosesTheGuideAndTheChosenSizeIsApplied() {
        val (page, button) = openGuide()
        val content = page.requireActivity().findViewById<ViewGroup>(android.R.id.content)
        // Centre of the button in content-view coordinates: the button's window position minus the
        // content view's, plus half the button's size. For example, a button at (500, 1200) of 100
        // x 80 over content at (0, 63) gives (550, 1177).
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val x = (at[0] - origin[0] + button.width / 2).toFloat()
        val y = (at[1] - origin[1] + button.height / 2).toFloat()
        // The guide's mask, laid just under its two buttons
        val mask = content.getChildAt(content.childCount - 3)
        val time = SystemClock.uptimeMillis()
        // A DOWN followed by an UP at the same point, both with the same time and no meta state,
        // is what the mask treats as a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mask.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()

        assertNull(confirmView(page))
        val dialog = page.childFragmentManager.fragments.filterIsInstance<TextScaleFragment>().single()
        // Progress 2 is the third step, which the assertion below expects to give a scale of 1.3.
        TextScaleFragment.getBinding(dialog).seekBar.progress = 2
        TextScaleFragment.getBinding(dialog).confirmButton.performClick()
        idle()
        // indexToScale turns the stored index back into a scale factor, so this checks what was
        // saved and not only what the seek bar shows.
        assertEquals(1.3f, TextScaleSettings.instance.indexToScale(TextScaleSettings.instance.scaleIndex), 0.001f)
    }
}
