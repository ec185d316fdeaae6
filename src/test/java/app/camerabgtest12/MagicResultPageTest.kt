/*
 * Exercises MagicResultFragment end to end. The page is routed, hosted in the container activity,
 * and fed a photo by setting AlertController2.listeners to a Success wrapping an ImageEntry. The
 * page then shows the style list for the entry's ItemType and sends the chosen effect to the local
 * server of CloudImageServicesTest, reached through CLOUD_API_SERVER. The server's answer decides
 * the outcome: a base64 PNG shows the result group, and an Error object shows TipsDialogFragment.
 * The shared cache, photo result and API client are captured per test and restored afterwards,
 * with the hosting activity torn down first.
 */
package app.camerabgtest12

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import app.alert.AlertController2
import app.alert.ItemType
import app.base.lib.common.core.result.state.Success
import app.camerabgtest.BackgroundEditPhotoTest
import app.camerabgtest3.CloudImageServicesTest
import app.home.tabs.MagicResultFragment
import app.magic.view.databinding.FragmentMagicResultBinding
import app.model.parcel.ImageEntry
import app.time.remote.ApiClientHolder
import app.ui.dialog.TipsDialogFragment
import app.widget.core.ui.dialog.ImageDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class MagicResultPageTest {

    private val cacheBefore = FragmentCache.instance
    /**
     * This is the app-wide photo result the page observes. It is put back afterwards so a later
     * test does not start with this test's photo.
     */
    private val resultBefore = AlertController2.listeners.value
    private val clientBefore = ApiClientHolder.getInstance().clientConfig
    /**
     * Kept so teardown can drive the activity through pause, stop and destroy.
     */
    private var host: ActivityController<PageContainerActivity>? = null

    @Before
    fun pointTheEffectsAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CLOUD_API_SERVER", address) }
        CloudImageServicesTest.requests.clear()
        // the client keeps the server it was first made with: make it again for this one
        ApiClientHolder.getInstance().clientConfig = null
    }

    @After
    fun putBackWhatThePageSharedWithTheApp() {
        // the page observes the app's photo result: close it before the result is put back
        host?.pause()?.stop()?.destroy()
        // The answer for "/" is removed so the next test registers its own.
        CloudImageServicesTest.answers.remove("/")
        ApiClientHolder.getInstance().clientConfig = clientBefore
        AlertController2.listeners.value = resultBefore
        FragmentCache.instance = cacheBefore
    }

    private fun openThePage(): MagicResultFragment {
        val page = ARouter.getInstance().build("/magic/camera/result").navigation()
        assertTrue(page is MagicResultFragment)
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page as Fragment) }
        // setup runs create, start and resume, so the page's views and observers are live before a
        // photo arrives.
        host = Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        return page as MagicResultFragment
    }

    private fun photoTakenFor(type: ItemType) {
        // A 40 by 30 bitmap in one solid colour. Its pixels are never checked; it only has to
        // produce a request and come back with a result.
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        // Setting the shared result is what starts the page's flow, and the idle delivers it to
        // the page's observer.
        AlertController2.listeners.value = Success(ImageEntry("/photos/me.jpg", photo, "", type))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for at most 10 s and returns either way, so callers assert afterwards.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Produces a real, decodable PNG for the answer's ResultImage, so the page can turn it back
     * into a picture.
     */
    private fun pngAsBase64(): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        // NO_WRAP keeps the text on one line so it can sit inside the JSON string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun anAgedPhotoShowsItsStylesSendsTheChosenOneAndShowsTheAgedPicture() {
        CloudImageServicesTest.answers["/"] = """{"Response":{"ResultImage":"${pngAsBase64()}","RequestId":"r1"}}"""
        val page = openThePage()
        val content = (page.binding as FragmentMagicResultBinding).content

        photoTakenFor(ItemType.FIRST)

        // FIRST gives the title "first" and five items: the photo plus the four age presets
        // checked in MagicPresetsTest.
        assertEquals("first", content.tvTitle.text.toString())
        assertEquals(5, content.recyclerView.adapter!!.itemCount)
        // An ImageDialog is already in the page's child manager as soon as the photo arrives,
        // before the answer is waited for.
        assertTrue(page.childFragmentManager.fragments.any { it is ImageDialog })

        waitUntil { content.groupResult.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, content.groupResult.visibility)
        // The selected preset at index 1 carries a successful result once the result group is
        // visible.
        assertTrue(page.items[1].selected && page.items[1].result!!.success)
        // the preset chosen (the 80-year style, id 80) goes with the photo's path
        val sent = CloudImageServicesTest.requests.single()
        // The message argument prints the request body if the check fails.
        assertTrue(sent, sent.contains("\"Endpoint\":\"/photos/me.jpg\"") && sent.contains("\"Value\":80"))

        // save writes the chosen result to the gallery and marks it saved; the toast dialog that
        // follows names its animation by a hidden value, which Lottie refuses as it shows
        Robolectric.buildContentProvider(BackgroundEditPhotoTest.Gallery::class.java).create(MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        shadowOf(page.requireContext().contentResolver).registerOutputStream(BackgroundEditPhotoTest.Gallery.photoUri, written)
        content.btnSave.performClick()
        // Each wait is wrapped in runCatching so an exception thrown while idling does not end the
        // test before the final assert.
        runCatching { waitUntil { page.items[1].premium } }
        // Up to 25 more idles of 20 ms give the gallery write time to finish after premium is set.
        runCatching { repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // A save both marks the item premium and writes bytes to the gallery stream.
        assertTrue(page.items[1].premium && written.size() > 0)
    }

    @Test
    fun aRefusedEffectStopsTheLoadingAndShowsTheFaceTips() {
        // An Error object with a no-face code appears in place of ResultImage.
        CloudImageServicesTest.answers["/"] =
            """{"Response":{"Error":{"Code":"FailedOperation.NoFace","Message":"no face found"},"RequestId":"r2"}}"""
        val page = openThePage()
        val content = (page.binding as FragmentMagicResultBinding).content

        photoTakenFor(ItemType.SECOND)

        // The tips dialog is added to the parent fragment manager, not to the page's own child
        // manager.
        waitUntil { page.parentFragmentManager.fragments.any { it is TipsDialogFragment } }
        val tips = page.parentFragmentManager.fragments.filterIsInstance<TipsDialogFragment>().single()
        // One more idle lets the dialog create its view and the page hide the loading group.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, content.groupLoading.visibility)
        // the title and the message meet under one hidden key, so the title shows the message
        val text = page.getString(R.string.loading_check_face_tips_sub_title)
        assertEquals(text, tips.requireView().findViewById<TextView>(R.id.message_view).text.toString())
        // The result group stays hidden on this failing path.
        assertEquals(View.GONE, content.groupResult.visibility)
    }

    /**
     * Shared by the last two tests: it opens the page, feeds in a photo of the given type, waits
     * for the result group, and returns the single request body.
     */
    private fun resultShownFor(type: ItemType): String {
        CloudImageServicesTest.answers["/"] = """{"Response":{"ResultImage":"${pngAsBase64()}","RequestId":"r3"}}"""
        val content = (openThePage().binding as FragmentMagicResultBinding).content
        photoTakenFor(type)
        waitUntil { content.groupResult.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, content.groupResult.visibility)
        return CloudImageServicesTest.requests.single()
    }

    @Test
    fun aGenderPhotoSendsTheChosenStyleAndShowsTheSwappedPicture() {
        // the man's style (id 1) is chosen first and goes with the photo's path
        val sent = resultShownFor(ItemType.FOURTH)
        assertTrue(sent, sent.contains("\"Endpoint\":\"/photos/me.jpg\"") && sent.contains("\"Value\":1"))
    }

    @Test
    fun aCartoonPhotoSendsThePhotoAndShowsTheCartoon() {
        // THIRD sends the photo's path as ImagePath, not as an Endpoint with a Value.
        assertTrue(resultShownFor(ItemType.THIRD).contains("\"ImagePath\":\"/photos/me.jpg\""))
    }
}
