/*
 * Runs the hot-search widget's refresh end to end. The test seeds the config and the content
 * manager's list with ten fake items, sends the widget provider a broadcast, and polls until the
 * provider's hot data has been filled by work run on WorkManager. It then reads the list back
 * through the widget service's view factory. setUp clears the preferences and makes sure
 * WorkManager exists. tearDown resets the scheduler flag, the provider state, the seeded content
 * and the config value, so later tests start from defaults.
 */
package app.newstest18

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.media.model.Response2
import app.settings2.Config
import app.share.model.ShareParams
import app.storage.PrefsStore
import app.widget.update.UpdateScheduler
import app.widget2.WidgetProvider
import app.widget3.HotSearchWidgetService
import com.android.client.app.R
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.Executors

/** The hot-search widget's worker, run as the widget's refresh queues it, fills the widget's list. */
@RunWith(RobolectricTestRunner::class)
class WidgetWorkersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the store's keys are hidden and meet under one key, where an earlier test may have left a value
        PrefsStore.prefs.edit().clear().commit()
        // WorkManager.initialize throws once a WorkManager already exists in the process, so
        // runCatching lets every test after the first reuse the existing one. The single-thread
        // executor runs queued workers off the test thread.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()) }
    }

    @After
    fun tearDown() {
        // Each of these is process-wide state that the test or the refresh it starts has changed.
        // Resetting it keeps a later test in the same process from seeing the seeded items or a
        // config value with code 0.
        UpdateScheduler.enabled = false
        WidgetProvider.StateInternal.set(app.api.response.Section())
        NativeCPUManager.content.clear()
        Config.instance.retries.value = Response2(-1, "", null)
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 s in all, draining the main looper each
     * round so posted callbacks run. On timeout it returns without failing, and the assertions
     * that follow fail instead.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theRefreshTapLoadsTheFirstEightHotWordsIntoTheWidgetsList() {
        // The code 0 with a parsed ShareParams is the config value the refresh reads. tearDown
        // puts back code -1 with null.
        Config.instance.retries.value = Response2(0, "", Gson().fromJson("""{"appKey":"","appId":{"appid":"1"}}""", ShareParams::class.java))
        // Ten items are seeded against the eight the list keeps, so the size check tests the
        // cut-off and not just the count seeded.
        NativeCPUManager.content += (1..10).map { hotWord("word$it") }

        // the refresh button's action is hidden (empty), as the test's intent is
        WidgetProvider().onReceive(context, Intent(""))
        waitFor { !WidgetProvider.getHotData().items.isNullOrEmpty() }

        val data = WidgetProvider.getHotData()
        assertEquals(8, data.items!!.size)
        // Of the ten words, only word1 to word8 are kept, and moreUrl holds the first one.
        assertEquals("word1", data.moreUrl)
        val factory = HotSearchWidgetService().onGetViewFactory(Intent())
        factory.onCreate()
        // Position 7 is the eighth row. Its text "8word8" shows that the factory puts each word's
        // 1-based rank before it.
        val last = factory.getViewAt(7).apply(context, FrameLayout(context))
        assertEquals("8word8", last.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
    }

    /** A news item of the Baidu content SDK whose hot word is [word]. */
    private fun hotWord(word: String): IBasicCPUData =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, method, _ ->
            when (method.name) {
                "getTitle", "getHotWord" -> word
                "getType" -> "news"
                "isNeedDownloadApp" -> false
                "getScore" -> 0.0
                else -> null
            }
        } as IBasicCPUData
}
