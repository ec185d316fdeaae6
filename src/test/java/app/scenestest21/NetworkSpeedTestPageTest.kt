/*
 * Tests the network speed test page and its view model's steps against a local HTTP server.
 * serve() starts a JDK HttpServer on a free loopback port that answers every path with 64 KB and a
 * given status, and writes its address into the app's SPEED_TEST_SERVER metadata, from which the
 * download step takes its target. download() runs measureDownloadSpeed on the view model's scope
 * and pumps the main looper in small real-time steps until a speed result is posted. It then
 * advances the clock 16 s so the step's window closes. stop() shuts the server and clears Lottie's
 * cache after each test.
 */
package app.scenestest21

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.ScenesFragmentNetworkTestBinding
import app.download.session.NetworkTestFragment
import app.download.session.NetworkTestViewModel
import app.media.model.ResultCallback
import app.message.MediaRecord
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import com.airbnb.lottie.LottieCompositionFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/** The network speed test page: it starts its steps, then its hidden tip colour stops it; its download step measures a local server. */
@RunWith(RobolectricTestRunner::class)
class NetworkSpeedTestPageTest {

    private var server: HttpServer? = null

    @After
    fun stop() {
        // Stops with no delay; the server is null when a test never called serve.
        server?.stop(0)
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    /** A local server answering [status] with 64 KB, set as the speed test's server. */
    private fun serve(status: Int) {
        // Port 0 lets the OS pick a free port, which is read back from address.port below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = ByteArray(64 * 1024)
                // The content length is sent before the body, so the client gets a complete 64 KB
                // body for both 200 and 500.
                exchange.sendResponseHeaders(status, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        val app = RuntimeEnvironment.getApplication()
        // The metadata is put on the package info the shadow package manager hands out, so reads
        // of the app's meta-data see this URL.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("SPEED_TEST_SERVER", "http://127.0.0.1:${server!!.address.port}") }
    }

    /** Runs the page's download step with [activity] as its owner until its 15 s window ends. */
    private fun download(activity: FragmentActivity, model: NetworkTestViewModel): Boolean {
        // async on viewModelScope runs on the main dispatcher, so the step only moves while the
        // looper is idled below.
        val step: Deferred<Boolean> = model.viewModelScope.async { model.measureDownloadSpeed(activity) }
        val looper = shadowOf(Looper.getMainLooper())
        val start = System.currentTimeMillis()
        // Both real time and the looper must move: the request runs on another thread, so sleeping
        // lets it finish, and idling lets the main-thread part post its result. The 10 s cap
        // bounds a step that never reports.
        while (model.speedResult.value == null && System.currentTimeMillis() - start < 10_000) {
            looper.idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        // getCompleted throws on an unfinished Deferred, so the clock is moved 16 s, past the
        // step's 15 s window, before reading it.
        looper.idleFor(16, TimeUnit.SECONDS)
        return step.getCompleted()
    }

    @Test
    fun thePageStartsItsStepsThenItsHiddenTipColourStopsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        val heard = mutableListOf<Boolean>()
        // resultCallback is set before attaching so that the first loading signal is caught.
        val page = NetworkTestFragment().apply { resultCallback = ResultCallback { heard.add(it) } }
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(page.binding is ScenesFragmentNetworkTestBinding)
        // the steps started: the page showed its loading state (the scene's animation may end them at once)
        assertEquals(true, heard.first())
    }

    @Test
    fun theDownloadStepMeasuresTheSpeedOfTheServer() {
        serve(200)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = NetworkTestViewModel()
        assertTrue(download(activity, model))
        // A 200 reply gives status 0 and a positive rate; progress 60 marks the end of the
        // download step.
        assertEquals(0, model.speedResult.value!!.status)
        assertTrue(model.speedResult.value!!.data!! > 0)
        assertEquals(60f, model.progress.value)
    }

    @Test
    fun aFailedDownloadIsReportedAndEndsTheStep() {
        serve(500)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = NetworkTestViewModel()
        assertTrue(download(activity, model))
        // A 500 reply gives status -1, yet the step still returns true and progress still reaches
        // 60.
        assertEquals(-1, model.speedResult.value!!.status)
        assertEquals(60f, model.progress.value)
    }

    @Test
    fun theHiddenPingCommandGivesNoDelay() {
        val model = NetworkTestViewModel()
        // checkConnectivity ends true, leaves latency at -1 and stops progress at 30.
        val step = model.viewModelScope.async { model.checkConnectivity() }
        val start = System.currentTimeMillis()
        while (!step.isCompleted && System.currentTimeMillis() - start < 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(step.getCompleted())
        assertEquals(-1, model.latency.value)
        assertEquals(30f, model.progress.value)
    }
}
