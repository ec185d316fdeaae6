/*
 * Opens BackgroundEditActivity on a photo path whose file has just been deleted, then checks the
 * failure path. ChangeBgErrorDialog takes the place of the loading dialog; its cancel button
 * brings up BackgroundGalleryFragment, and its ok button only dismisses it and leaves the activity
 * running. Every test starts through openOnABrokenPhoto, which polls the main looper until the
 * error dialog is among the activity's fragments.
 */
package app.camerabgtest15

import android.content.Intent
import android.os.Looper
import app.background.edit.BackgroundEditActivity
import app.background.gallery.BackgroundGalleryFragment
import app.ui.dialog.ChangeBgErrorDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditFailureDialogTest {

    /** Opens the edit screen on a picked photo that is gone, as the gallery's pick hands it over (under the empty key). */
    private fun openOnABrokenPhoto(): BackgroundEditActivity {
        // delete() makes sure the path does not exist, even if an earlier run left the file
        // behind; only the path is handed to the activity.
        val gone = File(RuntimeEnvironment.getApplication().cacheDir, "gone.jpg").apply { delete() }
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java)
            .putExtra("", gone.path)
        // setup() runs the activity through create, start and resume before the test polls for the
        // dialog.
        val screen = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        // Preparing the photo finishes asynchronously, so the dialog can appear only after several
        // looper passes; if it never does, waitFor returns quietly and the later assertions fail
        // instead.
        waitFor { screen.supportFragmentManager.fragments.any { it is ChangeBgErrorDialog } }
        return screen
    }

    private fun waitFor(done: () -> Boolean) {
        // The deadline is ten seconds of wall-clock time. Each pass runs the queued main-looper
        // work and then sleeps 20 ms, so work on other threads can post more.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun errorDialog(screen: BackgroundEditActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<ChangeBgErrorDialog>().firstOrNull()

    @Test
    fun aPhotoThatCannotBePreparedClosesTheLoadingDialogAndShowsTheErrorDialog() {
        val screen = openOnABrokenPhoto()

        assertNotNull(errorDialog(screen))
        // The activity's own loadingDialog object must no longer be an attached fragment.
        assertFalse(screen.supportFragmentManager.fragments.contains(screen.loadingDialog))
    }

    @Test
    fun cancelOnTheErrorDialogOpensTheGalleryToPickAnotherPhoto() {
        val screen = openOnABrokenPhoto()

        errorDialog(screen)!!.binding.cancel.performClick()
        // Idling runs any fragment transactions the click scheduled before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.supportFragmentManager.fragments.any { it is BackgroundGalleryFragment })
    }

    @Test
    fun okOnTheErrorDialogOnlyClosesIt() {
        val screen = openOnABrokenPhoto()

        errorDialog(screen)!!.binding.ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Neither the gallery nor the error dialog may remain, so ok neither opens the gallery nor
        // leaves the dialog up.
        assertFalse(screen.supportFragmentManager.fragments.any { it is BackgroundGalleryFragment || it is ChangeBgErrorDialog })
        // isFinishing must be false: ok does not close the edit screen along with the dialog.
        assertFalse(screen.isFinishing)
    }
}
