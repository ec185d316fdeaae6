/*
 * Covers ConsoleFragment2 in two ways. Added to a bare FragmentActivity, its list gets a layout
 * manager but no adapter, because its load throws. Its VersionSplitter splits a version string at
 * the first dash into a name and a value.
 */
package app.toolstest12

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.console.module.bootstrap.R
import app.props.console.ConsoleFragment2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleVersionsPageTest {

    @Test
    fun theVersionsPageBindsItsListLayoutButItsLoadStopsOnTheHiddenAssetFolder() {
        // Bringing the activity to resumed lets commitNow below create the fragment's view
        // synchronously, before the looper is idled.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val page = ConsoleFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the asset folder's name is decoded in place from an empty array, so the list load fails
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        val list = page.requireView().findViewById<RecyclerView>(R.id.list)
        assertNotNull(list.layoutManager)
        // A null adapter shows that the failed load never reached the point of handing items to
        // the list.
        assertNull(list.adapter)
    }

    @Test
    fun aVersionRowKeepsTheTextBeforeTheFirstDashAsItsNameAndShowsTheRestAsItsValue() {
        val row = ConsoleFragment2.VersionSplitter("2.4.1-beta-3")
        // Only the first dash splits the string, so the value keeps the later dash: "beta-3", with
        // name "2.4.1".
        assertEquals("beta-3", runBlocking { row.resolveValue() }.toString())
        assertEquals("2.4.1", row.name.toString())

        val plain = ConsoleFragment2.VersionSplitter("2.4.1")
        // With no dash, the whole string is the name and the value is empty.
        assertEquals("", runBlocking { plain.resolveValue() }.toString())
        assertEquals("2.4.1", plain.name.toString())
    }
}
