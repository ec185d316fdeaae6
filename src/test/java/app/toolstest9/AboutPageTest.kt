/*
 * Opens AboutFragment through ContainerActivity's route extra and checks the rows of its
 * RecyclerView. The first test expects four rows: the version row shows detail text and no arrow,
 * the other three show an arrow and no detail, and the channel row stays hidden. The second test
 * expects a dialog only on the eighth tap of the version row. Both tests share openAboutPage,
 * which idles the main looper so the routed fragment is attached. It then measures and lays out
 * the list at 1080 by 1920 so its rows exist as child views.
 */
package app.toolstest9

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.about.feed.AboutFragment
import app.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    /** Opens the about page by its route in the container, as a route request does (the path extra's key is hidden, so empty). */
    private fun openAboutPage(): Pair<ContainerActivity, RecyclerView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("", "/open/fragment/about")
        // setup() runs create, start and resume; visible() attaches the window so the list can be
        // laid out and clicked.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().visible().get()
        // Runs work posted to the main looper, such as a pending fragment transaction, before the
        // fragments are read; single() fails if there are zero or several.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is AboutFragment)
        val list = activity.findViewById<RecyclerView>(app.R.id.about_list)
        // Width EXACTLY 1080 and height AT_MOST 1920 let the list size itself to its rows within a
        // phone-sized screen; layout then creates the child views that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return activity to list
    }

    @Test
    fun theRoutedAboutPageListsItsFourRowsTheFirstWithTheAppVersion() {
        val (activity, list) = openAboutPage()
        // itemCount counts adapter entries and childCount counts laid-out rows, so equal values
        // show that all four rows fit within 1920 px.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(4, list.childCount)

        val versionRow = list.getChildAt(0)
        val detail = versionRow.findViewById<TextView>(app.R.id.about_item_detail)
        assertEquals("v1.0", detail.text.toString())
        assertEquals(View.VISIBLE, detail.visibility)
        assertEquals(View.GONE, versionRow.findViewById<View>(app.R.id.about_item_arrow).visibility)
        // the link and feedback rows show an arrow, no detail
        for (i in 1..3) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById<View>(app.R.id.about_item_arrow).visibility)
            assertEquals(View.GONE, list.getChildAt(i).findViewById<View>(app.R.id.about_item_detail).visibility)
        }
        // the channel row's name is hidden (empty), so the row stays hidden
        assertEquals(View.GONE, activity.findViewById<View>(app.R.id.about_source_row).visibility)
    }

    @Test
    fun theVersionRowAsksForTheCodeOnlyOnItsEighthTap() {
        val (_, list) = openAboutPage()
        val versionRow = list.getChildAt(0)
        // Seven taps stay below the threshold; idling runs anything the taps posted, so a late
        // dialog would still be caught by the null check.
        repeat(7) { versionRow.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog is null while no dialog has been shown in this test.
        assertNull(ShadowDialog.getLatestDialog())

        versionRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        // button1 is the platform id of a dialog's positive button, so the prompt must offer one.
        assertFalse(prompt.findViewById<View>(android.R.id.button1) == null)
    }
}
