/*
 * Checks the network-speed widget from two sides. WidgetViews.buildViews turns a byte count into
 * RemoteViews, whose row text and progress bar are read back after applying them to a FrameLayout.
 * AppWidgetReceiver's enable and disable callbacks switch UpdateScheduler.enabled and queue work
 * tagged with WidgetUpdateWorker's class name. Within the first test the order matters: the top
 * value is built first, so half of it reads as 50 against that highest speed.
 */
package app.newstest12

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.widget.fee.AppWidgetReceiver
import app.widget.update.UpdateScheduler
import app.widget.update.WidgetUpdateWorker
import app.widget.update.WidgetViews
import com.android.client.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The network-speed widget: its row shows the speed's tier and size, its bar the speed against the highest one so far. */
@RunWith(RobolectricTestRunner::class)
class TrafficWidgetTest {

    @After
    fun stopScheduler() {
        // UpdateScheduler.enabled is process-wide and the second test turns it on, so it is reset
        // after every test.
        UpdateScheduler.enabled = false
    }

    @Test
    fun theBarShowsTheSpeedAgainstTheHighestSoFar() {
        val context = RuntimeEnvironment.getApplication() as Context
        // 2^40 bytes shows as 1.0TB; half of it, 2^39 bytes, shows as 512.0GB.
        val top = 1L shl 40

        val first = WidgetViews.buildViews(context, top)!!.apply(context, FrameLayout(context))
        assertEquals("Very fast 1.0TB", first.findViewById<TextView>(R.id.mrc).text.toString())
        // Against a highest speed of 2^40 itself the bar reads 100.
        assertEquals(100, first.findViewById<ProgressBar>(R.id.u2s).progress)

        val half = WidgetViews.buildViews(context, top / 2)!!.apply(context, FrameLayout(context))
        assertEquals("Very fast 512.0GB", half.findViewById<TextView>(R.id.mrc).text.toString())
        assertEquals(50, half.findViewById<ProgressBar>(R.id.u2s).progress)

        // 2048 bytes falls in the Slow tier as 2.0KB; its bar is not checked.
        val slow = WidgetViews.buildViews(context, 2048L)!!.apply(context, FrameLayout(context))
        assertEquals("Slow 2.0KB", slow.findViewById<TextView>(R.id.mrc).text.toString())
    }

    @Test
    fun enablingTheWidgetQueuesItsUpdatesAndDisablingStopsThem() {
        val context = RuntimeEnvironment.getApplication() as Context
        // runCatching keeps a WorkManager initialized earlier in the same process, since a second
        // initialize throws.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()) }
        val workManager = WorkManager.getInstance(context)

        AppWidgetReceiver().onEnabled(context)

        var queued = emptyList<WorkInfo>()
        // Polls up to 50 times and stops querying once any tagged work appears; the later rounds
        // do nothing.
        repeat(50) {
            if (queued.isEmpty()) {
                queued = workManager.getWorkInfosByTag(WidgetUpdateWorker::class.java.name).get()
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        assertTrue(queued.isNotEmpty())
        assertTrue(UpdateScheduler.enabled)

        // Disabling is checked only through the flag; the queued work is not inspected afterwards.
        AppWidgetReceiver().onDisabled(context)
        assertEquals(false, UpdateScheduler.enabled)
    }
}
