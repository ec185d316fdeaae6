/*
 * Checks the hot-news widget. The factory from HotSearchWidgetService, fed three titles through
 * WidgetProvider.getHotData(), must give eight rows and draw the missing ones as empty
 * placeholders. WidgetProvider.onEnabled must leave one enqueued job, tagged with HotNewsWorker's
 * class name, with a 5 000 ms initial delay.
 */
package app.newstest8

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.news.hotworker.HotNewsWorker
import app.share.model.ShareMessage
import app.widget2.WidgetProvider
import app.widget3.HotSearchWidgetService
import com.android.client.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The hot-news widget: its list shows eight rows from the hot list, and enabling it queues the list's load. */
@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {

    @After
    fun clearList() {
        WidgetProvider.StateInternal.set(app.api.response.Section())
    }

    @Test
    fun theListShowsEightRowsFromTheHotList() {
        val context = RuntimeEnvironment.getApplication()
        WidgetProvider.getHotData().items = listOf("rain", "snow", "sun").map { ShareMessage().apply { title = it } }
        val factory = HotSearchWidgetService().onGetViewFactory(Intent())
        factory.onCreate()

        assertEquals(8, factory.count)
        val first = factory.getViewAt(0).apply(context, FrameLayout(context))
        // Row text is the one-based rank followed by the title: index 0 with "rain" gives "1rain".
        assertEquals("1rain", first.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_keyword_tv).visibility)
        // Index 5 is past the three items at indexes 0 to 2, so this row hides its hot layout and
        // shows only its empty text.
        val missing = factory.getViewAt(5).apply(context, FrameLayout(context))
        assertEquals(View.GONE, missing.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals(View.VISIBLE, missing.findViewById<View>(R.id.item_empty_tv).visibility)
    }

    @Test
    fun enablingTheWidgetQueuesItsHotListLoad() {
        val context = RuntimeEnvironment.getApplication() as Context
        // WorkManager can be initialized only once per process, and runCatching ignores the error
        // when an earlier test already did it.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()) }
        val workManager = WorkManager.getInstance(context)

        WidgetProvider().onEnabled(context)

        var queued = emptyList<WorkInfo>()
        // Enqueueing finishes on the executor thread, so this polls up to 50 rounds of 50 ms,
        // idling the main looper each round, and stops querying once a job appears.
        repeat(50) {
            if (queued.isEmpty()) {
                queued = workManager.getWorkInfosByTag(HotNewsWorker::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        assertEquals(5_000L, queued.single().initialDelayMillis)
    }
}
