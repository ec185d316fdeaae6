/*
 * Covers the recycle bin screen in two ways. The first test resolves the route through ARouter's
 * LogisticsCenter and tries to create the routed activity. It expects an IllegalArgumentException
 * somewhere in the cause chain whose message mentions an empty name. The second test binds two
 * Record rows through CleanupItemAdapter inside a MultiTypeAdapter and checks day counts, badge
 * visibility, a rebind and the check-area tap. Both tests touch the process-wide ItemStore
 * selection, so it is saved before each test and put back after it.
 */
package app.gallerytest11

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.CleanupItemAdapter
import app.data.model.Record
import app.gallery.recycled.RecycledActivity
import app.job.ItemStore
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecycleBinScreenTest {
    private var kept: List<Record>? = null

    @Before
    fun keepTheSelection() {
        kept = ItemStore.instance.liveItems.value
    }

    @After
    fun restoreTheSelection() {
        ItemStore.instance.liveItems.value = kept
    }

    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24L * 60 * 60 * 1000

    @Test
    fun theRouteOpensTheRecycleBinWhichStopsAtTheHiddenDatabaseName() {
        val postcard = ARouter.getInstance().build("/gallery/recycled")
        // completion fills in the postcard's destination from the route table, and the assertion
        // and Intent below read that destination.
        LogisticsCenter.completion(postcard)
        assertEquals(RecycledActivity::class.java, postcard.destination)
        val started = Intent(RuntimeEnvironment.getApplication(), postcard.destination)

        // the screen's layout binds, then its view model asks for the gallery database, whose name is hidden (empty): Room refuses it
        val failure = runCatching { Robolectric.buildActivity(RecycledActivity::class.java, started).create() }.exceptionOrNull()
        // Walks the cause chain because activity creation may wrap the refusal. If no
        // IllegalArgumentException is found, firstOrNull gives null and the !! fails the test.
        val refused = generateSequence(failure) { it.cause }.firstOrNull { it is IllegalArgumentException }
        assertTrue(refused!!.message!!.contains("empty name"))
    }

    @Test
    fun eachRowShowsItsDaysInTheBinAndItsCheckAreaReportsItsRecord() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val now = System.currentTimeMillis()
        // The third value sits two days less one minute before now, and the row is expected to
        // show 2. The video's five days less one minute is expected to show 5.
        val photo = Record(1, "/sdcard/.recycled/1.jpg", now - 2 * day + 60_000, "image/jpeg", now)
        val video = Record(2, "/sdcard/.recycled/2.mp4", now - 5 * day + 60_000, "", now)
        // Only the photo is in the shared selection when the rows bind.
        ItemStore.instance.liveItems.value = listOf(photo)
        val picked = mutableListOf<Record>()

        // registered as the recycle bin's page registers it
        val rows = CleanupItemAdapter()
        // Collects every record the check area reports.
        rows.itemClickListener2 = CleanupItemAdapter.OnItemClickListener { _, _, item -> picked += item }
        val adapter = MultiTypeAdapter()
        adapter.register(Record::class, rows)
        adapter.items = listOf(photo, video)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // A 1600-pixel height gives room for both rows in one layout, so row(1) finds a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("2", row(0).findViewById<TextView>(R.id.tv_info).text.toString())
        assertEquals("5", row(1).findViewById<TextView>(R.id.tv_info).text.toString())
        // the badge marks the media type that equals the hidden (empty) one
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.iv_badge).visibility)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_badge).visibility)
        // rows bound again show their days once
        adapter.notifyDataSetChanged()
        // The rebind asked for above only happens on this next measure and layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        assertEquals("2", row(0).findViewById<TextView>(R.id.tv_info).text.toString())

        // The tap is on the second row, so the reported record must be the video and not the
        // photo.
        row(1).findViewById<View>(R.id.rl_check).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(video), picked)
    }
}
