/*
 * Shows WallpaperApplyDialog, passes it a bitmap through the activity-scoped WallpaperBitmapStore
 * and presses a button. The WallpaperScreens shadow then reports which screens received the
 * bitmap. The shadow keeps its results in static fields, so setUp clears them before each test.
 * openDialog replaces RxJavaPlugins' global error handler, and tearDown restores it. A last test
 * starts the IyEHOr service's engine on an unplayable file and checks that nothing is reported.
 */
package app.gallerytest3

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.dialog.WallpaperApplyDialog
import app.wallpaper.viewmodel.WallpaperBitmapStore
import com.android.client.app.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.graphics.Rect
import android.view.SurfaceView
import app.common.util.StoragePaths
import java.io.File
import lqd.o.hl.IyEHOr
import org.junit.Before

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names a class of a later SDK than 35 and fails to load;
 * this one keeps what it would keep: the bitmap set for each screen.
 */
@Implements(WallpaperManager::class)
class WallpaperScreens {
    /**
     * which is a bit mask: FLAG_SYSTEM sets home and FLAG_LOCK sets lock, so a mask with both
     * flags sets both to the same bitmap. The crop hint and the backup flag are ignored. The
     * method returns 1, a non-zero id as WallpaperManager reports on success.
     */
    @Implementation
    fun setBitmap(fullImage: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        if (which and WallpaperManager.FLAG_SYSTEM != 0) home = fullImage
        if (which and WallpaperManager.FLAG_LOCK != 0) lock = fullImage
        return 1
    }

    /**
     * These fields live in the companion object so the test can read them without a reference to
     * the shadow instance that Robolectric creates.
     */
    companion object {
        var home: Bitmap? = null
        var lock: Bitmap? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperScreens::class])
class WallpaperApplyTest {

    @Before
    fun setUp() {
        WallpaperScreens.home = null
        WallpaperScreens.lock = null
    }

    /**
     * Collects every error that reaches RxJavaPlugins once openDialog has installed its handler.
     */
    private val errors = mutableListOf<Throwable>()

    @After
    fun tearDown() {
        // Removes the global error handler so it does not outlive this class's tests.
        RxJavaPlugins.reset()
    }

    private fun openDialog(): Pair<FragmentActivity, WallpaperApplyDialog> {
        RxJavaPlugins.setErrorHandler { errors += it }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperApplyDialog()
        dialog.show(activity.supportFragmentManager, "apply")
        // Idling runs the pending fragment transaction, so the dialog is added and requireDialog
        // works.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun bothSetsTheHomeAndTheLockScreenWallpaper() {
        val (activity, dialog) = openDialog()
        assertNull(WallpaperScreens.lock)

        // the wallpaper that the detail page downloaded reaches the dialog through the activity's store
        val picture = Bitmap.createBitmap(12, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        // NewInstanceFactory is enough because WallpaperBitmapStore is built without arguments,
        // and a second get on the same activity returns the same instance.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapStore::class.java).bitmap.value = picture
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireDialog().findViewById<View>(R.id.both_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val lock = WallpaperScreens.lock
        val home = WallpaperScreens.home
        assertNotNull(lock)
        assertNotNull(home)
        assertEquals(12, home!!.width)
        // Both checks read the same 12 x 20 picture: its width reached the home screen and its
        // fill colour reached the lock screen.
        assertEquals(0xFF3366CC.toInt(), lock!!.getPixel(3, 3))
        assertFalse(dialog.isAdded)
        // the "done" dialog's tag is a hidden value (empty here), so showing it fails after the wallpaper is set
        assertTrue(errors.isNotEmpty())
    }

    @Test
    fun homeSetsOnlyTheHomeScreenAndLockOnlyTheLockScreen() {
        val (activity, dialog) = openDialog()
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapStore::class.java).bitmap.value = picture
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireDialog().findViewById<View>(R.id.home_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picture, WallpaperScreens.home)
        assertNull(WallpaperScreens.lock)

        // The first dialog has closed, so a new activity and dialog are opened; home still holds
        // the picture from the step before.
        val (activity2, dialog2) = openDialog()
        ViewModelProvider(activity2, ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapStore::class.java).bitmap.value = picture
        shadowOf(Looper.getMainLooper()).idle()
        dialog2.requireDialog().findViewById<View>(R.id.lock_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picture, WallpaperScreens.lock)
    }

    @Test
    fun closingReportsOkAndSetsNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperApplyDialog()
        val codes = mutableListOf<Int>()
        // showForResult emits the dialog's result code, and the subscription records each code it
        // receives.
        dialog.showForResult(activity.supportFragmentManager, "apply").subscribe { codes += it }
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireDialog().findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Activity.RESULT_OK), codes)
        assertFalse(dialog.isAdded)
        // No bitmap was given and no set button was pressed, so both screens stay null.
        assertNull(WallpaperScreens.home)
        assertNull(WallpaperScreens.lock)
    }

    @Test
    fun aVideoThatCannotPlayLeavesTheLiveWallpaperRunningAndUnreported() {
        // Sixteen zero bytes at the video path give the service a file that exists but holds no
        // playable video.
        val file = File(StoragePaths.videoPath()).apply { parentFile?.mkdirs(); writeBytes(ByteArray(16)) }
        var reported = 0
        IyEHOr.callback = object : IyEHOr.OnWallpaperSetListener {
            override fun onWallpaperSet() { reported++ }
        }
        val engine = Robolectric.setupService(IyEHOr::class.java).onCreateEngine()

        engine.onSurfaceCreated(SurfaceView(Robolectric.buildActivity(Activity::class.java).get()).holder)
        // A created surface and a visible state are what would start playback; with this file,
        // nothing may reach the callback.
        engine.onVisibilityChanged(true)

        assertEquals(0, reported)
        // callback is static, so it is cleared and the file is removed before later tests run.
        IyEHOr.callback = null
        file.delete()
    }
}
