/*
 * Tests the install popup's check, its clean step and its page. The check and the step need an
 * archive in external storage, which archiveOnStorage makes by copying the build's resource
 * package into Download as app.apk. delayedCheck stores the matching file in pendingItem, and
 * after the clean step the file is gone and pendingItem is null. The page tests add the page from
 * wrapCallback to an activity whose PopupScenesViewModel holds a current popup.
 */
package app.scenestest14

import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.PopupScenesViewModel
import app.popup.cleanup.AppInstallPopupScenes
import app.popup.cleanup.UselessPopupScenes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The install popup: its check of the added package, its clean step and its page as the popup makes it. */
@RunWith(RobolectricTestRunner::class)
class InstallPopupTest {

    /**
     * commitNow adds the page synchronously, so anything its view set-up throws escapes from this
     * call.
     */
    private fun show(activity: FragmentActivity, page: Fragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    }

    /** An archive on storage: the app's own resource package, whose manifest names the app's package. */
    private fun archiveOnStorage(): File {
        // The shadow reports storage as mounted to the code under test; without this, storage
        // lookups find no files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        // The source path is relative to the working directory, so the test must run where
        // target/resources.ap_ exists. Passing true to copyTo replaces any app.apk left by an
        // earlier test.
        return File("target/resources.ap_").copyTo(File(File(root, "Download").apply { mkdirs() }, "app.apk"), true)
    }

    @Test
    fun installPageStopsAtTheHiddenHighlightColourOfItsTexts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = AppInstallPopupScenes()
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].current = popup
        var result: Boolean? = null

        val page = popup.wrapCallback { _, shown -> result = shown }!!
        // the page renders the popup's texts, which highlight a part in a hidden (empty) colour
        assertThrows(StringIndexOutOfBoundsException::class.java) { show(activity, page) }
        assertNull(result)
    }

    @Test
    fun installPageOfAnotherSceneHandsBackNotShown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].current = UselessPopupScenes()
        var result: Boolean? = null

        show(activity, AppInstallPopupScenes().wrapCallback { _, shown -> result = shown }!!)

        assertEquals(false, result)
    }

    @Test
    fun popupShowsOnlyForAPackageWhoseApkIsOnStorage() = runBlocking {
        val apk = archiveOnStorage()
        val popup = AppInstallPopupScenes()

        // An empty name, a non-string argument and a package with no archive in storage all give
        // false, and none of them leaves a pendingItem.
        assertFalse(popup.delayedCheck(""))
        assertFalse(popup.delayedCheck(42))
        assertFalse(popup.delayedCheck("com.example.other"))
        assertNull(popup.pendingItem.get())

        // The copied archive's manifest names com.android.client.app, so this name matches and
        // that file's path becomes the pending item.
        assertTrue(popup.delayedCheck("com.android.client.app"))
        assertEquals(apk.path, popup.pendingItem.get().url)
    }

    @Test
    fun cleanStepDeletesThePendingApkThenStopsAtTheHiddenColour() = runBlocking {
        val apk = archiveOnStorage()
        val popup = AppInstallPopupScenes()
        assertTrue(popup.delayedCheck("com.android.client.app"))

        val clean = popup.getTaskData().items!![1]
        // The step throws only after the file is deleted and pendingItem is cleared, which the
        // next two lines confirm.
        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { clean.callback() } }
        assertFalse(apk.exists())
        assertNull(popup.pendingItem.get())
    }
}
