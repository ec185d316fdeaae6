/*
 * Checks that native ad view factories fill their layouts from an ImageTile and report exposure
 * through the tile's cleanCache callback. The simple template is created into a host already on
 * screen, so the show is reported at once, and a click on its click area reaches the tile's click
 * listener. The tip view is built into a detached host and reports only when that host becomes
 * content. The card template is checked for its title and call-to-action text.
 */
package app.adstest3

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.ads.binder.ViewFactory
import app.ads.template.CardImageHolder
import app.ads.tip.SimpleNativeAdHolder
import app.ads.tip.NativeTipView
import app.ui.tile.ImageTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdTemplateTest {

    /**
     * Builds a tile with the title "Clean now", the text "Frees 1 GB", the given media view, the
     * call to action "Open" and a 4x4 bitmap.
     */
    private fun ad(activity: Activity, media: View) = ImageTile(
        7, "Clean now", "Frees 1 GB", media, 1, null, "Open", "", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
    )

    @Test
    fun simpleTemplateIsFilledFromTheAdAndReportsShowAndClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = FrameLayout(activity)
        activity.setContentView(host)
        val media = View(activity)
        val tile = ad(activity, media)
        var clicked: View? = null
        tile.clickListener = View.OnClickListener { clicked = it }
        val shown = mutableListOf<List<View>>()
        // cleanCache gets the group and the views counted as shown; the assertion requires that
        // group to be the host the view was created for.
        tile.cleanCache = { group: ViewGroup, views: List<View> -> assertSame(host, group); shown += views }

        val factory: ViewFactory = SimpleNativeAdHolder()
        // createView does not add the view to the host, otherwise the addView below would fail
        // because the view would already have a parent.
        val view = factory.createView(activity, host, tile)
        host.addView(view)

        assertEquals("Clean now", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Open", view.findViewById<TextView>(R.id.call_to_action).text.toString())
        // The tile's media view becomes the first child of media_container.
        assertSame(media, view.findViewById<ViewGroup>(R.id.media_container).getChildAt(0))
        val image = view.findViewById<ImageView>(R.id.main_image)
        assertEquals(View.VISIBLE, image.visibility)
        // The host was already on screen: the ad's views are reported as shown at once.
        assertEquals(1, shown.size)
        assertTrue(shown[0].containsAll(listOf(image, view.findViewById<View>(R.id.title))))

        val clickArea = view.findViewById<View>(R.id.click_area)
        // The click area itself must be the view passed to the tile's listener.
        clickArea.performClick()
        assertSame(clickArea, clicked)
    }

    @Test
    fun aTemplateOffScreenReportsTheShowWhenItsHostIsAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = FrameLayout(activity)
        val tile = ad(activity, View(activity))
        var shows = 0
        tile.cleanCache = { _: ViewGroup, _: List<View> -> shows++ }

        // The host is not yet in a window, so no show is reported until setContentView attaches
        // it, and then exactly one.
        host.addView(NativeTipView().createView(activity, host, tile))
        assertEquals(0, shows)
        activity.setContentView(host)
        assertEquals(1, shows)
        assertEquals("Clean now", host.findViewById<TextView>(R.id.title_view).text.toString())
    }

    @Test
    fun cardTemplateComesFromTheDataBindingMapper() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = FrameLayout(activity)
        val view = CardImageHolder().createView(activity, host, ad(activity, View(activity)))
        // The card layout's ids end in _view, unlike those of the simple template.
        assertEquals("Clean now", view.findViewById<TextView>(R.id.title_view).text.toString())
        assertEquals("Open", view.findViewById<TextView>(R.id.call_to_action_view).text.toString())
    }
}
