/*
 * Drives BackgroundEditActivity against the local server of CloudImageServicesTest, which serves
 * both the background catalogue under /imgCfg/v1 and a cut-out portrait under "/". Each test
 * writes a small JPEG to the cache folder, opens the screen with that file's path, and polls the
 * main looper until the asynchronous loads land. The tests cover the catalogue tabs and their
 * selection ranges, marking a tapped background, the two outcomes of the back button, and saving
 * to the gallery once the ad closes. Server answers, the client config and the KvStore start time
 * are restored after each test.
 */
package app.camerabgtest13

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import app.background.edit.BackgroundEditActivity
import app.folder.adapter.PhotoAdapter
import app.camerabgtest.BackgroundEditPhotoTest
import app.camerabgtest3.CloudImageServicesTest
import app.startup.storage.KvStore
import app.time.remote.ApiClientHolder
import app.ui.dialog.ConfirmDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackgroundEditScreenTest {

    private val clientBefore = ApiClientHolder.getInstance().clientConfig
    /**
     * Kept so restore can put back a catalogue answer that another test registered, or remove the
     * one added here.
     */
    private val catalogueBefore = CloudImageServicesTest.answers["/imgCfg/v1"]

    @Before
    fun serveTheCatalogueAndTheCutOut() {
        val app = RuntimeEnvironment.getApplication()
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("IMAGE_SERVER", address)
                // Both services point at the same server, and the request paths tell them apart.
                putString("CLOUD_API_SERVER", address)
            }
        // Cleared so the API client is built again with this test's server.
        ApiClientHolder.getInstance().clientConfig = null
        // Two city entries with imgSort 1 and 2, then one nature entry.
        CloudImageServicesTest.answers["/imgCfg/v1"] = """{"code":0,"data":{"imgArr":[
            {"imgSort":"1","typeSort":"1","name":"bus","type":"city","url":"t1","modelUrl":"m1"},
            {"imgSort":"2","typeSort":"1","name":"car","type":"city","url":"t2","modelUrl":"m2"},
            {"imgSort":"1","typeSort":"2","name":"sea","type":"nature","url":"t3","modelUrl":"m3"}]}}"""
        // A 20 by 40 red PNG, base64 encoded into ResultImage, gives the screen a decodable
        // cut-out.
        val portrait = ByteArrayOutputStream().also {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        CloudImageServicesTest.answers["/"] =
            """{"Response":{"ResultImage":"${Base64.encodeToString(portrait.toByteArray(), Base64.NO_WRAP)}"}}"""
    }

    @After
    fun restore() {
        CloudImageServicesTest.answers.remove("/")
        if (catalogueBefore == null) CloudImageServicesTest.answers.remove("/imgCfg/v1")
        else CloudImageServicesTest.answers["/imgCfg/v1"] = catalogueBefore
        ApiClientHolder.getInstance().clientConfig = clientBefore
        KvStore.instance.setStartTime(0)
    }

    /** Opens the screen as the gallery's photo pick does: its extras go under the code's hidden (empty) keys, the photo's path last. */
    private fun open(): ActivityController<BackgroundEditActivity> {
        // A real 30 by 60 JPEG on disk, so the screen can read an actual file at the path it is
        // given.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg")
        Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .let { bitmap -> photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java)
            .putExtra("", photo.path)
        // setup runs create, start and resume. The loads it starts finish later, which is why the
        // tests use waitFor.
        return Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theScreenListsTheCatalogueByTypeAndPutsThePickedPhotosCutOutOnTheCanvas() {
        val screen = open().get()
        val binding = screen.binding

        // Waits until all three catalogue entries are listed and the canvas's o0OoO00O holds one
        // entry.
        waitFor { binding.listLayout.recyclerView.adapter!!.itemCount == 3 && binding.canvasView.o0OoO00O.size == 1 }

        // The items follow the catalogue's order: the two city thumbnails, then the nature one.
        assertEquals(listOf("t1", "t2", "t3"), screen.items.map { it.url })
        val tabs = binding.listLayout.tabLayout
        // the model loads the catalogue as it starts and the screen loads it again, so each load may add the tabs
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("city", "nature"), names.take(2))
        assertEquals(setOf("city", "nature"), names.toSet())
        // Each tab index maps to a start and an end item index, with the end excluded. City runs
        // from 0 to 2 and holds its two items; nature runs from 2 to 3 and holds its one.
        assertEquals(mapOf(0 to listOf(0, 2), 1 to listOf(2, 3)), screen.selectionMap)
        assertEquals(1, binding.canvasView.o0OoO00O.size)
        // Requests are recorded with their path first, and one sent to "/" mentions me.jpg.
        assertTrue(CloudImageServicesTest.requests.any { it.startsWith("/ ") && it.contains("me.jpg") })
    }

    @Test
    fun tappingABackgroundMarksItAndNamesTheScreenAfterIt() {
        val screen = open().get()
        val list = screen.binding.listLayout.recyclerView
        waitFor { list.adapter!!.itemCount == 3 }
        // measure(0, 0) is UNSPECIFIED on both axes. The layout then gives the list a 1080 by 300
        // box so view holders exist for the click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 300)
        shadowOf(Looper.getMainLooper()).idle()

        // Position 1 is the second city entry, car.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(1, (list.adapter as PhotoAdapter).selectedPosition)
        assertEquals(1, screen.selectedIndex)
        // The title takes the name of the tapped entry.
        assertEquals("car", screen.binding.titleView.text.toString())
    }

    @Test
    fun backOnTheUntouchedPictureClosesTheScreenButWhileEditingItAsksFirst() {
        val untouched = open().get()
        // Nothing has been edited yet, so back finishes the screen at once.
        untouched.binding.backButton.performClick()
        assertTrue(untouched.isFinishing)

        val editing = open().get()
        // The save button hides the preview, and after that back opens a confirm dialog while the
        // screen stays open.
        editing.binding.bottomBar.saveButton.performClick()
        assertEquals(View.INVISIBLE, editing.binding.previewLayout.visibility)
        editing.binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(editing.isFinishing)
        assertTrue(editing.supportFragmentManager.fragments.any { it is ConfirmDialogFragment })
    }

    @Test
    fun savingWritesTheCanvasToTheGalleryOnceTheAdIsClosedAndShowsTheSaveBar() {
        // the ad platform is ready: its dialog reports shown and closed at once
        KvStore.instance.setStartTime(1000L)
        val context = RuntimeEnvironment.getApplication()
        // Catches the gallery insert under the MediaStore authority, and the stream registered
        // next collects the written bytes.
        Robolectric.buildContentProvider(BackgroundEditPhotoTest.Gallery::class.java).create(MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(BackgroundEditPhotoTest.Gallery.photoUri, written)
        val screen = open().get()
        val binding = screen.binding

        // Confirm starts the save. The test then waits for the save bar to show.
        binding.topBar.confirmButton.performClick()
        waitFor { binding.saveLayout.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, binding.saveLayout.visibility)
        // The tool layout is hidden while the save bar shows.
        assertEquals(View.INVISIBLE, binding.toolLayout.visibility)
        assertTrue(written.size() > 0)
        // The saved bitmap is as wide as the canvas view, which ties the written picture to the
        // canvas.
        assertEquals(binding.canvasView.width, screen.viewModel.bitmapData.value!!.width)
        // A toast appears once the save completes.
        assertNotNull(ShadowToast.getLatestToast())
    }
}
