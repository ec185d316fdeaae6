/*
 * Tests of the wallpaper detail activity. The first test checks that the "/wallpaper/detail/main"
 * route resolves to WallpaperDetailActivity. It then creates that activity with a list of two
 * items under the empty extra key. The activity reads its extras and sets its cutout mode, and
 * then stops with a HandlerException somewhere in the cause chain. The second test checks that
 * with no extras at all, creation fails with a NullPointerException.
 */
package app.gallerytest7

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import app.wallpaper.detail.WallpaperDetailActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailHostTest {

    @Test
    fun theDetailHostIsRoutedReadsItsExtrasAndStopsAtItsHiddenFragmentRoute() {
        val postcard = ARouter.getInstance().build("/wallpaper/detail/main")
        // completion() resolves the postcard's route to its destination class without starting
        // anything.
        LogisticsCenter.completion(postcard)
        assertEquals(WallpaperDetailActivity::class.java, postcard.destination)

        // the position and the list share one hidden (empty) key: the list is put last
        val wallpapers = arrayListOf<Parcelable>(Bundle(), Bundle())
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putParcelableArrayListExtra("", wallpapers)
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent)
        // create() is expected to throw; runCatching keeps the exception, and the activity
        // instance stays reachable through the controller for the checks below.
        val error = runCatching { controller.create() }.exceptionOrNull()

        val page = controller.get()
        // A position of 0 and a two-item list show that the extras were read before creation
        // stopped.
        assertEquals(0, page.position)
        assertEquals(2, page.wallpapers.size)
        assertEquals(
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
            page.window.attributes.layoutInDisplayCutoutMode
        )
        // The HandlerException may be wrapped, so the whole cause chain is searched instead of
        // only the top exception.
        assertTrue(generateSequence(error) { it.cause }.any { it is HandlerException })
    }

    @Test
    fun withoutExtrasTheDetailHostStopsAsItReadsThem() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
        val error = runCatching { Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).create() }.exceptionOrNull()
        // The NullPointerException is likewise looked for anywhere in the cause chain.
        assertTrue(generateSequence(error) { it.cause }.any { it is NullPointerException })
    }
}
