/*
 * Gets MagnifierFragment through its ARouter route and adds it to a FragmentActivity, where the
 * add throws during inflation with VerticalSeekBar in the trace; the returned fragment is still
 * used as it is. The tests then drive its listener classes by hand. ZoomLevelListener and
 * ZoomGestureCallback run against a camera bound through bindCamera and placed in cameraInfo, and
 * BrightnessListener runs against the activity's window. SavePhotoClickListener runs against a
 * capture use case, with photoFile set to a directory.
 */
package app.camerabgtest17

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.camera.ui.BrightnessListener
import app.camera.ui.MagnifierFragment
import app.camera.ui.SavePhotoClickListener
import app.camera.ui.ZoomGestureCallback
import app.camera.ui.ZoomLevelListener
import com.alibaba.android.arouter.launcher.ARouter
import oOooOoO.oOO0o0OO.o0OoooOo.O00000O0_2
import oOooOoO.oOO0o0OO.oOoOO000.o0Oo0ooo
import oOooOoO.oOO0o0OO.oOoOO000.oooO0O0
import oOooOoO.oOO0o0OO.oOoOO000.oooOO0O0
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oOO000oo
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The magnifier, opened by its route: it stops as its bars are made (a hidden value); its zoom, brightness and capture run on the page. */
@RunWith(RobolectricTestRunner::class)
class MagnifierTest {

    /** Opens the page by its route; it stops as its layout's bars parse their hidden colours. */
    private fun openPage(): MagnifierFragment {
        // navigation() on a fragment route returns a new fragment instance; the cast fails if the
        // route leads elsewhere.
        val page = ARouter.getInstance().build("/new_tools/magnifier").navigation() as MagnifierFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the add synchronously, so the inflation failure surfaces inside
        // runCatching rather than later on the looper.
        val stop = runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow() }
        // The trace is both the failure message and the text searched, so a different error fails
        // this check; if nothing was thrown, the !! throws.
        assertTrue(stop.exceptionOrNull()!!.stackTraceToString(), stop.exceptionOrNull()!!.stackTraceToString().contains("VerticalSeekBar"))
        // The page is still attached to the activity, so requireContext and requireActivity work
        // in the tests.
        return page
    }

    /** A camera of the stand-in device, bound as the page binds it, with [useCases]. */
    private fun bindCamera(page: MagnifierFragment, vararg useCases: oOooOoO.oOO0o0OO.oOoOO000.oO0Ooo0) =
        O00000O0_2(run { o0Oo0ooo.OooOO0o = o0Oo0ooo.oOoOO000(page.requireContext()); o0Oo0ooo.oOO0o0OO(page.requireContext()); o0Oo0ooo.o0OoooOo().get() })
            .oOooO00O(page, oooOO0O0.o0OoooOo, *useCases)

    @Test
    fun theZoomBarAndThePinchSetTheCamerasZoom() {
        val page = openPage()
        val camera = bindCamera(page)
        // The page's cameraInfo is set from the bound camera, and the assertions below read
        // zoomRatio from that same camera.
        page.cameraInfo = camera.oOO0o0OO()

        ZoomLevelListener(page).onItemClick(5)
        assertEquals(2.5f, camera.oOO0o0OO().oOO0O0O().value!!.zoomRatio, 0.001f)

        // The pinch scales the current ratio: 2.5 × 1.2 = 3.0, the value asserted next.
        ZoomGestureCallback(page, camera.oOO0o0OO().oOO0O0O()).onScale(1.2f)
        assertEquals(3f, camera.oOO0o0OO().oOO0O0O().value!!.zoomRatio, 0.001f)

        // beyond the camera's range the zoom stays at its largest ratio
        ZoomLevelListener(page).onItemClick(14)
        // The ratio stops at 4, which this assertion takes as the camera's largest.
        assertEquals(4f, camera.oOO0o0OO().oOO0O0O().value!!.zoomRatio, 0.001f)
    }

    @Test
    fun theBrightnessBarSetsTheWindowsBrightnessWithinItsRange() {
        val page = openPage()
        // 300 lies above the accepted range, so the window brightness is clamped to its maximum,
        // 1.0.
        BrightnessListener(page).onItemClick(300)
        assertEquals(1f, page.requireActivity().window.attributes.screenBrightness, 0.001f)
        BrightnessListener(page).onItemClick(0)
        // 0 is raised to the lowest step, 1/255 ≈ 0.0039, so the window brightness does not reach
        // 0.
        assertEquals(1f / 255, page.requireActivity().window.attributes.screenBrightness, 0.001f)
    }

    @Test
    fun aCaptureAimsAtThePicturesFolderItselfAsTheFileNameIsHiddenAndTheErrorIsShown() {
        val page = openPage()
        // This capture use case is bound to the camera and also given to the page as imageCapture,
        // so the click captures through it.
        val capture = oooO0O0(oOO000oo(oo000oOo.oo0oOOoO()))
        bindCamera(page, capture)
        page.imageCapture = capture
        // photoFile names an existing directory, so the capture cannot write its image to that
        // path.
        page.photoFile = File(page.requireContext().filesDir, "pictures").apply { mkdirs() }

        SavePhotoClickListener(page).onClick(null)
        // Idling runs any callbacks the capture posted to the main thread before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The failed write leaves the directory in place.
        assertTrue(page.photoFile!!.isDirectory)
        // The error reaches the user as a toast, and its text is checked word for word.
        assertEquals("Failed to write temp file", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
