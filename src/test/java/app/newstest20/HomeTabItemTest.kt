/*
 * Covers the home drawer tile and the tab lookup it relies on. It checks the tile's fixed type and
 * icon, that it is not visible, and that it reports unavailable whether or not a start time is
 * stored. It also checks TabUtils.findTabByType against the shipped tab config.
 */
package app.newstest20

import app.drawer.tile.HomeTabItem
import app.startup.storage.KvStore
import app.tabs.TabUtils
import com.android.eictscgh.wkrctsfun.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabItemTest {

    @After
    fun clear() {
        // The start time that the test sets lives in the shared KvStore. Resetting it to 0 keeps
        // later tests in the unset state.
        KvStore.instance.setStartTime(0)
    }

    @Test
    fun homeTileIsNotAvailableOnceTheSdkIsSetUpNorForItsHiddenTabType() {
        val tile = HomeTabItem()
        assertEquals(4, tile.getType())
        assertEquals(R.drawable.fia, tile.getIcon())
        assertFalse(tile.isVisible())
        // Not set up: the tab type it looks for is a hidden value (""), which no tab of the config has.
        assertFalse(tile.isAvailable())
        // A nonzero start time marks the SDK as set up, and the tile still reports unavailable.
        KvStore.instance.setStartTime(5)
        assertFalse(tile.isAvailable())
    }

    @Test
    fun tabOfTypeIsFoundInTheShippedTabConfig() {
        assertEquals(100, TabUtils.findTabByType("100")!!.type)
        // Only type "100" exists among these. An unknown type or an empty one gives null, not an
        // exception.
        assertNull(TabUtils.findTabByType("7"))
        assertNull(TabUtils.findTabByType(""))
    }
}
