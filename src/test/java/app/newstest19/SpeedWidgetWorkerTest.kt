package app.newstest19

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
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

/** The speed widget: enabling it runs its update worker, which shows the measured download speed on each widget. */
@RunWith(RobolectricTestRunner::class)
class SpeedWidgetWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        UpdateScheduler.enabled = false
    }

    @Test
    fun enablingTheWidgetRunsTheWorkerWhichShowsTheSpeed() {
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()) }
        // WorkManager keeps the application it was first set up with (by an earlier test, too): its worker updates that one's widgets
        val workContext = (WorkManager.getInstance(context) as WorkManagerImpl).applicationContext
        val manager = shadowOf(AppWidgetManager.getInstance(workContext))
        // the widget's first update takes the first reading of the received bytes
        ShadowTrafficStats.setTotalRxBytes(0)
        val id = manager.createWidget(AppWidgetReceiver::class.java, R.layout.pvr)
        val text = { manager.getViewFor(id).findViewById<TextView>(R.id.mrc).text.toString() }
        assertEquals("Slow", text().substringBefore(' '))

        ShadowTrafficStats.setTotalRxBytes(20 * 1024 * 1024)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        AppWidgetReceiver().onEnabled(context)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text().startsWith("Very fast")) return
            Thread.sleep(50)
        }
        fail("the widget still shows " + text())
    }
}
