/*
 * Covers the content SDK's widget factory. The tests start the SDK through DpSdkInitializer, build
 * a news widget in the news tab, style grid and draw params, load a banner and a bubble, enter
 * through encrypted API data and build the API parameter header. After init DPSdk.factory() hands
 * out a DPWidgetFactoryProxy; some tests instead build a proxy directly and set the global ad
 * config and app id on ErrorThrower. The factory, the init state and those globals are static.
 * tearDown therefore finishes any activity and clears each of them so the tests do not see each
 * other's state.
 */
package app.vendoredtest10

import android.os.Bundle
import android.util.Base64
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ads.cpu.dp.ui.DpSdkInitializer
import app.bubble.BubbleCard
import app.news.databinding.NewsPageBinding
import app.news.tt.NewsTTFragment
import app.storage.AppContextHolder
import com.bytedance.sdk.dp.DPApiScene
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import com.bytedance.sdk.dp.DPWidgetBannerParams
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.DPWidgetFactoryProxy
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPBannerListener
import com.bytedance.sdk.dp.IDPElement
import com.bytedance.sdk.dp.IDPWidgetFactory
import internal.content.sdk.dp.core.common.CommonUtils
import internal.content.sdk.dp.core.model.AdConfig
import internal.content.sdk.dp.core.report.ErrorThrower
import internal.content.sdk.dp.core.util.SignatureUtils
import internal.dp.sdk.core.module.entry.AppCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The DP content SDK's start gives the widget factory, which the news tab and hosts build their widgets from. */
@RunWith(RobolectricTestRunner::class)
class DpWidgetFactoryTest {

    /**
     * Kept as a field so tearDown can finish the activity's lifecycle; it stays null when a test
     * builds no activity.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        // The safe calls skip this when no activity was built.
        controller?.pause()?.stop()?.destroy()
        AppCore.widgetFactory = null
        DpSdkInitializer.initState.value = null
        ErrorThrower.adConfig = null
        ErrorThrower.appId = null
    }

    @Test
    fun theSdkStartGivesTheFactoryAndTheNewsTabShowsItsWidget() {
        DpSdkInitializer.initSdk(AppContextHolder.context, null)
        // Runs any init work posted to the main looper before the factory and initState are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(DPSdk.factory() is DPWidgetFactoryProxy)
        // Compared with true rather than through assertTrue because the value is a nullable
        // Boolean that tearDown resets to null.
        assertEquals(true, DpSdkInitializer.initState.value)

        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller!!.get()
        val fragment = NewsTTFragment().apply { arguments = Bundle().apply { putInt("", 1) } }
        // commitNow attaches the fragment and creates its view at once; idling then runs anything
        // the fragment posted while building its child page.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.binding as NewsPageBinding
        // The news page is a child fragment in the binding's newsContainer; the !! fails the test
        // if none was added.
        val page = fragment.childFragmentManager.findFragmentById(binding.newsContainer.id)!!
        // Text starting with the news params' class name ties the shown page to the params the tab
        // built.
        assertTrue((page.view as TextView).text.startsWith("DPWidgetNewsParams"))
    }

    @Test
    fun gridAndDrawParamsTakeTheirStyleAndTheGlobalAdIds() {
        val factory = DPWidgetFactoryProxy()
        val grid = DPWidgetGridParams.obtain()
        // The same params object is restyled in place: createGrid sets card style 1, then
        // createDoubleFeed sets 2.
        factory.createGrid(grid)
        assertEquals(1, grid.mCardStyle)
        factory.createDoubleFeed(grid)
        assertEquals(2, grid.mCardStyle)

        // Global ad config with ad code id g1 and an empty native ad code id.
        ErrorThrower.adConfig = AdConfig().apply { adCodeId = "g1"; nativeAdCodeId = "" }
        val draw = DPWidgetDrawParams.obtain().adCodeId("own").nativeAdCodeId("ownNative")
        // A non-empty global id replaces the draw's own (own becomes g1), while the empty global
        // native id leaves ownNative in place.
        factory.createDraw(draw)
        assertEquals("g1", draw.mAdCodeId)
        assertEquals("ownNative", draw.mNativeAdCodeId)
    }

    @Test
    fun aBannerLoadAsksOnceAndHearsNoFillWhileABubbleIsHandedAtOnce() {
        val factory = DPWidgetFactoryProxy()
        val events = mutableListOf<String>()
        // Records a success as card:<element class> and a failure as error:<code>, so the order of
        // all events can be compared as one list.
        val callback = object : IDPWidgetFactory.Callback {
            override fun onSuccess(element: IDPElement) { events += "card:" + element.javaClass.simpleName }
            override fun onError(code: Int, msg: String) { events += "error:$code" }
        }
        val banner = DPWidgetBannerParams.obtain().apply {
            mListener = object : IDPBannerListener() {
                override fun onDPRequestStart(info: MutableMap<String, Any>?) { events += "start" }
            }
        }
        // Two loads on the same params, the first with a callback and the second without; only one
        // start event and the single error -3 are expected.
        factory.loadBanner(banner, callback)
        factory.loadBanner(banner, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start", "error:-3"), events)

        events.clear()
        // The bubble needs no params and reports its card synchronously, before any idle.
        factory.loadBubble(null, callback)
        assertEquals(listOf("card:" + BubbleCard::class.java.simpleName), events)
    }

    @Test
    fun anApiEntryNeedsReadableDataWithItsSenderAndOpensTheNewsDetail() {
        DpSdkInitializer.initSdk(AppContextHolder.context, null)
        shadowOf(Looper.getMainLooper()).idle()
        val results = mutableListOf<Int>()
        // Records each result code; the second argument is ignored.
        val listener = IDPWidgetFactory.IEnterListener { code, _ -> results += code }
        // Encrypts the JSON with the key from deriveKey and base64-encodes it, the form that
        // enterByApi reads.
        fun sealed(json: String) = Base64.encodeToString(CommonUtils.encrypt(json, SignatureUtils.deriveKey("")), Base64.DEFAULT)
        val factory = DPSdk.factory()

        // Expected codes in order: empty data gives -1, unreadable data -1, readable data without
        // a sender -2, and readable data with from_user_type and from_user_id gives 0.
        factory.enterByApi(null, "", listener)
        factory.enterByApi(null, "not sealed", listener)
        factory.enterByApi(null, sealed("""{"group_id":"5","category_name":"news_hot"}"""), listener)
        factory.enterByApi(null, sealed("""{"group_id":"5","category_name":"news_hot","from_user_type":1,"from_user_id":"u1"}"""), listener)

        assertEquals(listOf(-1, -1, -2, 0), results)
        // nextStartedActivity returns the earliest start not yet taken; it must be the news detail
        // page.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPNewsDetailActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun apiParamsLeadWithTheLengthOfTheirHeader() {
        ErrorThrower.appId = "123456"
        // The !! fails the test if no params come back for the stream scene.
        val params = DPWidgetFactoryProxy().getApiParams(DPApiScene.API_STREAM)!!
        // header: version "00", a six-character nonce, the app id and a ten-digit time
        assertTrue(params, params.startsWith("2400"))
        // The header is 2 + 6 + 6 + 10 = 24 characters, and that length leads the string before
        // the version 00. Indexes 0–1 hold 24, 2–3 the version, 4–9 the nonce and 10–15 the app
        // id.
        assertEquals("123456", params.substring(10, 16))
    }
}
