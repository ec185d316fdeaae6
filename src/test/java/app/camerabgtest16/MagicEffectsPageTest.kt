package app.camerabgtest16

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import app.alert.AlertController2
import app.alert.ItemType
import app.base.lib.common.core.result.state.Success
import app.camerabgtest3.CloudImageServicesTest
import app.home.tabs.MagicResultFragment
import app.magic.view.databinding.FragmentMagicResultBinding
import app.model.parcel.ImageEntry
import app.time.remote.ApiClientHolder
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
class MagicEffectsPageTest {

    private val cacheBefore = FragmentCache.instance
    private val resultBefore = AlertController2.listeners.value
    private val clientBefore = ApiClientHolder.getInstance().clientConfig
    private var host: ActivityController<PageContainerActivity>? = null

    @Before
    fun pointTheEffectsAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CLOUD_API_SERVER", "http://127.0.0.1:${CloudImageServicesTest.server.address.port}") }
        CloudImageServicesTest.requests.clear()
        ApiClientHolder.getInstance().clientConfig = null
    }

    @After
    fun putBack() {
        host?.pause()?.stop()?.destroy()
        CloudImageServicesTest.answers.remove("/")
        ApiClientHolder.getInstance().clientConfig = clientBefore
        AlertController2.listeners.value = resultBefore
        FragmentCache.instance = cacheBefore
    }

    private fun resultOf(type: ItemType): FragmentMagicResultBinding {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        CloudImageServicesTest.answers["/"] =
            """{"Response":{"ResultImage":"${Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)}","RequestId":"r"}}"""
        val page = ARouter.getInstance().build("/magic/camera/result").navigation() as MagicResultFragment
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page as Fragment) }
        host = Robolectric.buildActivity(PageContainerActivity::class.java).setup()

        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        AlertController2.listeners.value = Success(ImageEntry("/photos/me.jpg", photo, "", type))
        val content = (page.binding as FragmentMagicResultBinding).content
        val end = System.currentTimeMillis() + 10_000
        while (content.groupResult.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return page.binding as FragmentMagicResultBinding
    }

    @Test
    fun aGenderPhotoSendsTheChosenStyleAndShowsTheSwappedPicture() {
        val content = resultOf(ItemType.FOURTH).content
        assertEquals(View.VISIBLE, content.groupResult.visibility)
        // the man's style (id 1) is chosen first and goes with the photo's path
        val sent = CloudImageServicesTest.requests.single()
        assertTrue(sent, sent.contains("\"Endpoint\":\"/photos/me.jpg\"") && sent.contains("\"Value\":1"))
    }

    @Test
    fun aCartoonPhotoSendsThePhotoAndShowsTheCartoon() {
        val content = resultOf(ItemType.THIRD).content
        assertEquals(View.VISIBLE, content.groupResult.visibility)
        assertTrue(CloudImageServicesTest.requests.single().contains("\"ImagePath\":\"/photos/me.jpg\""))
    }
}
