/*
 * Tests the draw play activity's launchers and back handling. A launcher stores its values in
 * static fields and starts the activity with a new-task flag. The activity copies those values
 * into its host and fragment, then clears the statics, and it sends each lifecycle state to the
 * draw listener. Without a launcher the activity finishes at once. A back press goes to the guide
 * first and leaves only when there is no guide.
 */
package app.vendoredtest5

import android.content.Intent
import android.app.Application
import android.widget.ImageView
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import internal.content.sdk.dp.core.draw.GuideView
import internal.content.sdk.dp.core.draw.ItemSource
import internal.content.sdk.dp.core.model.FeedItemInfo
import internal.content.sdk.dp.core.util.FeedItemHolder
import internal.dp.sdk.core.module.entry.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawPlayActivityTest {

    /**
     * These hold the static context fields from before each test, since SDK initialisation changes
     * them.
     */
    private val savedContext = AppContext.context
    private val savedVersion = AppContext.version
    private val savedConfig = AppContext.config
    private val savedHolderContext = FeedItemHolder.context

    @After
    fun restore() {
        AppContext.context = savedContext
        AppContext.version = savedVersion
        AppContext.config = savedConfig
        FeedItemHolder.context = savedHolderContext
    }

    @Test
    fun aListLaunchOpensTheDrawPageWithItsItemsAndReportsEachState() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "1", null)
        val states = mutableListOf<DPPageState>()
        val listener = object : IDPDrawListener() {
            override fun onDPPageStateChanged(state: DPPageState) {
                states += state
            }
        }
        val items = listOf(FeedItemInfo(), FeedItemInfo(), FeedItemInfo())

        DPDrawPlayActivity.launchListWithExtras(items, "hot", "ad-1", "scene-a", listener, 12f, mapOf("k" to 1))

        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, intent.component!!.className)
        // The launch goes through the application context, which outside an activity needs the
        // new-task flag.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val controller = Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(listOf(DPPageState.ON_CREATE, DPPageState.ON_START, DPPageState.ON_RESUME), states)
        val report = activity.drawHost.reportParams
        // A list launch reports source kind 2 and carries the items, category, scene, ad id and
        // top padding to the host.
        assertEquals(2, report.sourceKind)
        assertEquals(items, report.extraItems)
        assertEquals("hot", report.categoryId)
        assertEquals("scene-a", report.scene)
        assertEquals("ad-1", activity.drawHost.params.mAdCodeId)
        assertEquals(12f, activity.drawHost.params.mReportTopPadding)
        // The fragment is added into the play frame.
        assertEquals(R.id.ttdp_draw_play_frame, activity.drawHost.fragment.id)
        assertTrue(activity.drawHost.fragment.isAdded)
        // the launch values are read once: the next screen starts from nothing
        assertNull(DPDrawPlayActivity.pageList)
        assertNull(DPDrawPlayActivity.drawListener)
        assertEquals(0, DPDrawPlayActivity.sourceType)

        controller.pause().stop().destroy()
        assertEquals(DPPageState.ON_DESTROY, states.last())
        // The six states are create, start, resume, pause, stop and destroy.
        assertEquals(6, states.size)
    }

    @Test
    fun aScreenOfSourceKind100TakesItsWidgetParams() {
        DPSdk.init(RuntimeEnvironment.getApplication(), "1", null)
        // These statics are set directly, just as a launcher would set them, so no intent is
        // needed.
        DPDrawPlayActivity.sourceType = 100
        DPDrawPlayActivity.drawParams = DPWidgetDrawParams.obtain().adCodeId("live-ad").scene("live")

        val activity = Robolectric.buildActivity(DPDrawPlayActivity::class.java).setup().get()

        assertEquals("live-ad", activity.drawHost.params.mAdCodeId)
        assertEquals("live", activity.drawHost.reportParams.scene)
        // The widget params are cleared once they have been read.
        assertNull(DPDrawPlayActivity.drawParams)
    }

    @Test
    fun aScreenStartedWithoutALauncherClosesAtOnce() {
        // Only create runs, since the activity finishes during it and builds no host.
        val activity = Robolectric.buildActivity(DPDrawPlayActivity::class.java).create().get()

        assertTrue(activity.isFinishing)
        assertNull(activity.drawHost)
    }

    @Test
    fun backFirstClosesTheGuideThenLeaves() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "1", null)
        DPDrawPlayActivity.launchItemWithAd(FeedItemInfo(), "ad", "native", "scene", null, null)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup().get()
        var dismissed = 0
        var closeClicks = 0
        val guide = GuideView()
        guide.itemSource = ItemSource { dismissed++ }
        activity.drawHost.guideView = guide

        // While the guide has an item source, back dismisses it, and the activity stays open.
        activity.onBackPressed()
        assertEquals(1, dismissed)
        assertFalse(activity.isFinishing)

        // a guide without its pop-up takes the press on its close button
        guide.itemSource = null
        guide.closeView = ImageView(activity).apply { setOnClickListener { closeClicks++ } }
        activity.onBackPressed()
        assertEquals(1, closeClicks)
        assertFalse(activity.isFinishing)

        // With no guide left, back finishes the activity.
        activity.drawHost.guideView = null
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
