package app.newstest19

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.widget.fee.AppWidgetReceiver
import app.widget.update.UpdateScheduler
import com.android.eictscgh.wkrctsfun.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrafficStats
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The speed widget: adding it runs its update worker, which shows the measured download speed on each widget. */
@RunWith(RobolectricTestRunner::class)
class SpeedWidgetWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        UpdateScheduler.enabled = false
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun addingTheWidgetRunsTheWorkerWhichRefreshesTheSpeed() {
        // a WorkManager of its own, on this test's application: one that an earlier test set up may still be busy or hold another's widgets
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()))
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // the widget's first update takes the first reading of the received bytes; adding it enables the provider, which starts the worker
        ShadowTrafficStats.setTotalRxBytes(0)
        val id = manager.createWidget(AppWidgetReceiver::class.java, R.layout.pvr)
        val text = { manager.getViewFor(id).findViewById<TextView>(R.id.mrc).text.toString() }
        assertEquals("Slow", text().substringBefore(' '))

        // the worker runs again every 5 s, each time with the speed since the last reading: 30 MB a second now
        repeat(60) {
            ShadowTrafficStats.setTotalRxBytes((it + 1) * 30 * 1024 * 1024)
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            if (text().startsWith("Very fast")) return
            Thread.sleep(100)
        }
        fail("the widget still shows " + text())
    }
}
