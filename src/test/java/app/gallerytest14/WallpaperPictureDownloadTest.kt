/*
 * Tests how wallpaper pictures and videos are fetched over HTTP from a local com.sun HttpServer on
 * a free port. The server answers /missing.mp4 with a 404 text body, /chunked.mp4 with a PNG and
 * no declared length, and every other path with a 4 × 4 PNG. One test routes the detail page, runs
 * downImageFile on a worker thread, and expects an IllegalArgumentException and no bitmap in the
 * activity's WallpaperBitmapStore. The other two call the download callback's onResponse directly
 * with a real OkHttp response and record its progress reports.
 */
package app.gallerytest14

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.camera.image.AudioAdapter as DownloadCallback
import app.model.parcel.MediaTrack
import app.video.ui.tabs.WallpaperDetailFragment
import app.video.ui.tabs.downImageFile
import app.wallpaper.viewmodel.WallpaperBitmapStore
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class WallpaperPictureDownloadTest {

    private var cache: FragmentCache? = null
    private lateinit var server: HttpServer

    @Before
    fun servePictures() {
        cache = FragmentCache.instance
        // A real PNG encoding of a blank 4 × 4 bitmap, so image responses carry decodable bytes.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, read back later through server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = if (exchange.requestURI.path == "/missing.mp4") "not found".toByteArray() else png
                // a length of 0 sends the body in chunks, with no declared length
                val length = if (exchange.requestURI.path == "/chunked.mp4") 0L else body.size.toLong()
                // Compares by identity, so only the PNG array gets 200 and the "not found" bytes
                // get 404.
                exchange.sendResponseHeaders(if (body === png) 200 else 404, length)
                exchange.responseBody.write(body)
                // Closing the exchange ends the body, which also ends a chunked response.
                exchange.close()
            }
            start()
        }
    }

    @After
    fun stopServing() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0)
        FragmentCache.instance = cache
    }

    /**
     * The same URL fills all three URL fields of the track.
     */
    private fun wallpaper(path: String) = "http://127.0.0.1:${server.address.port}$path".let {
        MediaTrack("1", "Sea", it, it, it, "", "3", "1", 200, 300, false)
    }

    private fun open(item: MediaTrack): Pair<WallpaperDetailFragment, WallpaperBitmapStore> {
        // Unlike the other detail page test, only the list is passed and no int.
        val page = ARouter.getInstance().build("/wallpaper/detail")
            .withParcelableArrayList("", arrayListOf(item))
            .navigation() as WallpaperDetailFragment
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Looks the store up in the activity's ViewModelStore. If an instance already exists
        // there, that instance is returned instead of a new one.
        val store = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperBitmapStore::class.java)
        return page to store
    }

    private fun download(page: WallpaperDetailFragment): Throwable? {
        var failure: Throwable? = null
        // The download blocks on network I/O, so it runs off the test thread. runCatching keeps
        // its exception instead of losing it with the thread.
        val worker = Thread { failure = runCatching { page.downImageFile() }.exceptionOrNull() }
        worker.start()
        // join waits at most 10 seconds, and idle then delivers anything the download posted to
        // the main thread.
        worker.join(10_000)
        shadowOf(Looper.getMainLooper()).idle()
        return failure
    }

    @Test
    fun theSharedClientRefusesItsHiddenHeaderNameSoNoPictureReachesTheApplyDialogsStore() {
        val (page, store) = open(wallpaper("/sea.png"))
        val failure = download(page)
        assertTrue(failure is IllegalArgumentException)
        assertNull(store.bitmap.value)
    }

    @Test
    fun aVideoTheServerAnswersWithAnErrorIsNeitherWrittenNorReportedAsDownloaded() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "missing.mp4")
        val reports = mutableListOf<Boolean>()
        // Uses a plain OkHttpClient, so these two tests do not go through the page's client.
        val call = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/missing.mp4").build())

        // onResponse runs synchronously on the test thread with the executed response, a 2048-byte
        // buffer and a fresh counter.
        DownloadCallback(file, ByteArray(2048), Ref.IntRef()) { _, done -> reports += done }.onResponse(call, call.execute())

        // A 404 must neither create the file nor produce any progress report.
        assertFalse(file.exists())
        assertTrue(reports.isEmpty())
    }

    @Test
    fun aVideoSentWithoutADeclaredLengthIsWrittenAndReportedDoneOnceWithoutNegativeProgress() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "chunked.mp4")
        val reports = mutableListOf<Pair<Int, Boolean>>()
        val call = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/chunked.mp4").build())

        DownloadCallback(file, ByteArray(2048), Ref.IntRef()) { percent, done -> reports += percent to done }.onResponse(call, call.execute())

        // Without a declared length OkHttp reports the body length as -1. Exactly one report of
        // (100, true) is expected, with no negative percentage before it.
        assertTrue(file.length() > 0)
        assertEquals(listOf(100 to true), reports)
    }
}
