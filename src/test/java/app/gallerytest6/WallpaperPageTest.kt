/*
 * Robolectric tests of the wallpaper tab page, run against the local HTTP server that
 * CloudImageServicesTest shares. Before each test, the app's IMAGE_SERVER meta-data is pointed at
 * that server, and the server is set to answer /wallCfg/v1 with a single wallpaper. Each test then
 * opens the page through its ARouter route inside the container activity. Because loading happens
 * off the test thread, waitFor keeps pumping the main looper until the view model or the views
 * reach the state being checked. The tests cover the loaded layout, the handling of states after
 * repeated resumes, the offline view, the retry button, and errors passed to a launch's own
 * handler.
 */
package app.gallerytest6

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.camerabgtest3.CloudImageServicesTest
import app.binding.web.Tracker
import app.bootstrap.EventDispatcher
import app.ui.base.ErrorState
import app.ui.base.LoadingState
import app.video.ui.tabs.WallpaperMainFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class WallpaperPageTest {

    @Before
    fun serveTheWallpapers() {
        val app = RuntimeEnvironment.getApplication()
        // The address is built from the port of the shared server, so the page's requests reach
        // this process rather than a real host.
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        // The meta-data is written into the package info that Robolectric keeps for the app, so it
        // is in place before any page reads it; the page must not be opened before this runs.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("IMAGE_SERVER", address) }
        // This answer holds one image with url "w1", which the first test expects to find as the
        // only loaded wallpaper.
        CloudImageServicesTest.answers["/wallCfg/v1"] = """{"code":0,"data":{"imgArr":[{"name":"dusk","type":"city","url":"w1","fileType":"mp4"}]}}"""
        // Clearing the recorded requests means a test sees only the requests its own page makes,
        // not those left by earlier tests.
        CloudImageServicesTest.requests.clear()
    }

    @After
    fun stopServing() {
        // The server is shared with other test classes, so this answer is removed to keep it from
        // reaching them.
        CloudImageServicesTest.answers.remove("/wallCfg/v1")
    }

    /** Opens the wallpaper tab's page by its route, as the main screen's tab does. */
    private fun open(): WallpaperMainFragment {
        // Navigating to a fragment route returns the fragment instance without showing it.
        val page = ARouter.getInstance().build("/wallpaper/main").navigation() as WallpaperMainFragment
        // A fresh cache holds the page under the key the container activity reads; setup() then
        // takes the activity through create, start and resume, which attaches the page and creates
        // its views.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        return page
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms on each pass so the network
     * work can finish. On timeout it returns silently, so the assertions that follow are what
     * report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theWallpaperTabLoadsTheWallpapersAndShowsItsTabsWithoutTheLoadingViews() {
        val page = open()
        // Both conditions are needed: data can arrive before the progress bar is hidden.
        waitFor { page.viewModel.wallpaperData.value != null && page.binding.progressBar.visibility == View.GONE }

        // single() also fails unless exactly one wallpaper was loaded.
        assertEquals("w1", page.viewModel.wallpaperData.value!!.images!!.single().url)
        assertEquals(View.VISIBLE, page.binding.tabScrollView.visibility)
        assertEquals(View.VISIBLE, page.binding.contentLayout.visibility)
        assertEquals(View.GONE, page.binding.noNetworkLayout.visibility)
        assertEquals(View.GONE, page.binding.loadingText.visibility)
    }

    @Test
    fun aPageResumedAgainHandlesEachStateOnce() {
        // The activity is built inline rather than through open() so the test keeps its controller
        // for the pause and resume cycles.
        val page = ARouter.getInstance().build("/wallpaper/main").navigation() as WallpaperMainFragment
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        val screen = Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        waitFor { page.viewModel.wallpaperData.value != null }
        // Two full pause/resume cycles; if each resume added another observer, the single state
        // change below would be handled more than once.
        repeat(2) { screen.pause().resume() }
        var events = 0
        // The tracker is registered only after the cycles, so it counts only events from the state
        // change below.
        EventDispatcher.register(object : Tracker {
            override fun trackEvent(name: String, event: Map<String, String>) { events++ }
            override fun logError(error: String?) {}
        })

        // Pushing LoadingState straight into the view model must produce exactly one tracked
        // event.
        page.viewModel.uiState.value = LoadingState
        assertEquals(1, events)
    }

    @Test
    fun offlineTheWallpaperTabShowsItsNoNetworkViewAndAToast() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the device counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val page = open()

        // No waitFor here: the offline views must already be set by the time setup() returns.
        assertEquals(View.VISIBLE, page.binding.noNetworkLayout.visibility)
        assertEquals(View.GONE, page.binding.tabScrollView.visibility)
        assertEquals(View.GONE, page.binding.contentLayout.visibility)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun theRetryButtonFetchesTheWallpapersAgain() {
        val page = open()
        // Waits until the first load has both reached the server and delivered its data before
        // clearing, so that fetch is not counted as the retry's request.
        waitFor { CloudImageServicesTest.requests.isNotEmpty() && page.viewModel.wallpaperData.value != null }
        CloudImageServicesTest.requests.clear()

        page.binding.retryLayout.retryButton.performClick()
        waitFor { CloudImageServicesTest.requests.isNotEmpty() }

        // Exactly one request follows the click; startsWith allows a query string after the path.
        assertTrue(CloudImageServicesTest.requests.single().startsWith("/wallCfg/v1"))
    }

    @Test
    fun aFailedLoadIsHandedToTheCallersHandlerAndEndsInTheErrorState() {
        val page = open()
        waitFor { page.viewModel.wallpaperData.value != null }
        var handled: Throwable? = null

        // The block throws at once, so the handler and the error state below can only come from
        // this launch.
        page.viewModel.launch(onError = { handled = it }) { throw IllegalStateException("down") }
        // Waits until the view model's state is an ErrorState carrying the thrown exception's
        // message.
        waitFor { (page.viewModel.uiState.value as? ErrorState)?.message == "down" }

        assertEquals("down", handled?.message)
        assertEquals(View.GONE, page.binding.progressBar.visibility)
    }
}
