/*
 * Runs one local HttpServer for the whole class, which the catalogue tests in other packages
 * reuse, and points the app's IMAGE_SERVER and CLOUD_API_SERVER metadata at it before each test.
 * The server logs each request as its path plus body in requests. It answers from the answers map
 * by path, with status 500 for any path that has no entry. Each test fills answers, builds a view
 * model and polls its LiveData with await while idling the main looper. It then checks both the
 * parsed result and the request that was sent.
 */
package app.camerabgtest3

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import app.time.remote.ApiClientHolder
import app.ui.base.ErrorState
import app.wallpaper.viewmodel.WallpaperViewModel
import camera.cartoon.vm.ChangeBgMainViewModel
import camera.cartoon.vm.FenriZaResultViewModel
import camera.cartoon.vm.MagicResultViewModel
import camera.cartoon.vm.ReqCartoonPicJob
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class CloudImageServicesTest {

    companion object {
        /** One server for the class: the clients keep the address they were first built with. */
        val requests: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
        /**
         * answers is one plain map shared by all tests and never cleared, so an entry stays for
         * later tests unless removed, as the failing-catalogue test does.
         */
        val answers = mutableMapOf<String, String>()
        /**
         * lazy starts the server on first access, so later accesses all see the same port.
         */
        val server: HttpServer by lazy {
            // Port 0 lets the system pick a free port, read back through server.address.port; a
            // backlog of 0 means the system default.
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange ->
                    requests.add(exchange.requestURI.path + " " + String(exchange.requestBody.readBytes()))
                    val answer = answers[exchange.requestURI.path]
                    val body = (answer ?: "").toByteArray()
                    // A missing answer gives status 500 with an empty body, which the failure
                    // tests rely on; the headers must be sent before the body is written.
                    exchange.sendResponseHeaders(if (answer == null) 500 else 200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }

    @Before
    fun pointTheClientsAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // The port is read from the server here, which also starts it on the first test.
        val address = "http://127.0.0.1:${server.address.port}"
        // The app takes its server addresses from the application metadata, so the shadowed
        // package info is edited before any model is built.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("IMAGE_SERVER", address)
                putString("CLOUD_API_SERVER", address)
            }
        // Cleared for each test so that single() sees only this test's request.
        requests.clear()
        // the cloud client is built afresh on this server (an earlier test may have built it on another)
        ApiClientHolder.getInstance().clientConfig = null
    }

    /**
     * Returns the LiveData's value once done accepts it, or after ten seconds, whichever comes
     * first; after a timeout the caller's assertion sees whatever value is there.
     */
    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(data.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value
    }

    @Test
    fun theBackgroundTabsComeFromTheCatalogueInTheirTypeOrder() {
        // typeSort gives nature 1 and city 2, so the tabs put nature first although a city image
        // comes first in the array.
        answers["/imgCfg/v1"] = """{"code":0,"data":{"imgArr":[
            {"imgSort":"1","typeSort":"2","name":"car","type":"city","url":"t1","modelUrl":"m1"},
            {"imgSort":"2","typeSort":"1","name":"sea","type":"nature","url":"t2","modelUrl":"m2"},
            {"imgSort":"3","typeSort":"2","name":"bus","type":"city","url":"t3","modelUrl":"m3"}]}}"""
        val model = ChangeBgMainViewModel()

        assertEquals(listOf("nature", "city"), await(model.bgNames))
        // bgLiveData keeps all three images, across both types.
        assertEquals(3, model.bgLiveData.value!!.images!!.size)
        // single() also proves that the view model made exactly one request.
        assertTrue(requests.single().startsWith("/imgCfg/v1"))
    }

    @Test
    fun aFailingCatalogueServerEndsInAnErrorStateWithNoTabs() {
        // With the entry removed, the server answers this path with status 500.
        answers.remove("/imgCfg/v1")
        val model = ChangeBgMainViewModel()

        assertTrue(await(model.uiState) { it is ErrorState } is ErrorState)
        // Both stay null, so no partial data is published after the failure.
        assertNull(model.bgNames.value)
        assertNull(model.bgLiveData.value)
    }

    @Test
    fun theWallpaperListComesFromTheWallpaperConfig() {
        answers["/wallCfg/v1"] = """{"code":0,"data":{"imgArr":[{"name":"dusk","url":"w1","fileType":"mp4"}]}}"""
        val model = WallpaperViewModel()

        assertEquals("w1", await(model.selectedWallpaper)!!.images!!.single().url)
        // The preview starts as the selected wallpaper.
        assertEquals(model.selectedWallpaper.value, await(model.previewWallpaper))
    }

    @Test
    fun theAgeChangeSendsTheTemplateAndPhotoAndShowsTheResultImage() {
        // The effect request goes to the path "/", which this entry answers.
        answers["/"] = """{"Response":{"ResultImage":"aW1hZ2U=","RequestId":"r1"}}"""
        val model = MagicResultViewModel()
        model.changeAgePic(42L, "old-age")

        assertEquals("aW1hZ2U=", await(model.resultLiveData))
        val sent = requests.single()
        // The body must carry the endpoint string and the number 42 as JSON fields; sent doubles
        // as the failure message.
        assertTrue(sent, sent.contains("\"Endpoint\":\"old-age\"") && sent.contains("\"Value\":42"))
    }

    @Test
    fun aRefusedEffectEndsInAnErrorStateWithTheServersMessageAndNoImage() {
        // The error object comes inside a status-200 reply and must still end in an error state.
        answers["/"] = """{"Response":{"Error":{"Code":"FailedOperation.NoFace","Message":"no face found"},"RequestId":"r2"}}"""
        val model = MagicResultViewModel()
        model.changeAgePic(7L, "child")

        val state = await(model.uiState) { it is ErrorState }
        // The state's message must include the server's Message text.
        assertTrue((state as ErrorState).message!!.contains("no face found"))
        assertNull(model.resultLiveData.value)
    }

    @Test
    fun theCartoonFilterSendsThePhotoAndHandsTheResultImageToItsPage() {
        answers["/"] = """{"Response":{"ResultImage":"Y2FydG9vbg"}}"""
        val page = FenriZaResultViewModel()
        // The job is run inside runBlocking; await then drains the main looper in case the result
        // is posted there.
        runBlocking { ReqCartoonPicJob(page, "/photos/me.jpg").run() }

        assertEquals("Y2FydG9vbg", await(page.resultLiveData))
        // The request body must carry the photo path exactly as given.
        assertTrue(requests.single().contains("\"ImagePath\":\"/photos/me.jpg\""))
    }
}
