package app.cleanupscreenstest18

import android.content.Intent
import android.os.Looper
import app.cylelor.ui.CleanupFragment
import app.cylelor.ui2.CyleLorActivity
import app.media.model.DownloadItem
import app.media.model.MenuItem
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.foundation.util.cache.memory.store.MemoryCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media-clean host opened by its route (the WeChat/QQ page's category rows open theirs by a hidden path); its type extra is hidden (the empty key). */
@RunWith(RobolectricTestRunner::class)
class MediaCleanRouteTest {

    @After
    fun tearDown() {
        MemoryCache.instance.put("", null)
    }

    @Test
    fun theRouteStartsTheHostWhichShowsTheDocumentPageForTypeFour() {
        // the group to show is handed over in the memory cache, under its hidden (empty) key
        val doc = DownloadItem(name = "notes", fileSize = 2_048L, path = "/d/notes.pdf")
        MemoryCache.instance.put("", MenuItem(size = 2_048L, children = mutableListOf(doc)))
        val postcard = ARouter.getInstance().build("/mc/activity/cyleLor").withInt("", 4)
        LogisticsCenter.completion(postcard)
        assertEquals(CyleLorActivity::class.java, postcard.destination)
        // the intent ARouter starts: the route's destination with the postcard's extras
        val started = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)

        val host = Robolectric.buildActivity(CyleLorActivity::class.java, started).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.currentFragment is CleanupFragment)
        assertTrue(host.currentFragment!!.isAdded)
    }
}
