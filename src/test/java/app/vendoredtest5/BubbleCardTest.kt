/*
 * Tests that a bubble card builds its view once, shows the hot-today text on the background color
 * from its params, and opens the draw page when clicked. The draw page then reports its source
 * kind and scene, and it passes each lifecycle state to the bubble's listener. Initialising the
 * SDK changes static context fields, so the fields are saved when the test instance is created and
 * restored afterwards.
 */
package app.vendoredtest5

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import app.bubble.BubbleCard
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetBubbleParams
import com.bytedance.sdk.dp.IDPBubbleListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import internal.content.sdk.dp.core.util.FeedItemHolder
import internal.dp.sdk.core.module.entry.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.content.main.module.core.app.AppContextHolder

@RunWith(RobolectricTestRunner::class)
class BubbleCardTest {

    /**
     * Field initialisers run when JUnit creates the instance for each test, so these hold the
     * values from before that test.
     */
    private val savedContext = AppContext.context
    private val savedVersion = AppContext.version
    private val savedConfig = AppContext.config
    private val savedHolderContext = FeedItemHolder.context
    private val savedAppContext = AppContextHolder.appContext

    @After
    fun restore() {
        AppContext.context = savedContext
        AppContext.version = savedVersion
        AppContext.config = savedConfig
        FeedItemHolder.context = savedHolderContext
        AppContextHolder.appContext = savedAppContext
    }

    @Test
    fun theBubbleShowsTodaysHotAndItsClickOpensTheDrawPage() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "1", null)
        val states = mutableListOf<DPPageState>()
        val params = DPWidgetBubbleParams.obtain()
            .scene("home")
            .backgroundColor(0xFF112233.toInt())
            .listener(object : IDPBubbleListener() {
                override fun onDPPageStateChanged(state: DPPageState) {
                    states += state
                }
            })
        val card = BubbleCard("home", params)

        val view = card.getView()
        // The view is built once; a second call gives back the same object.
        assertSame(view, card.getView())
        assertEquals(app.getString(R.string.ttdp_today_hot), view.findViewById<TextView>(R.id.ttdp_bubble_text).text.toString())
        val background = view.findViewById<LinearLayout>(R.id.ttdp_container).background as GradientDrawable
        assertEquals(0xFF112233.toInt(), background.color!!.defaultColor)

        view.performClick()

        // The click starts the activity through the application context, and Robolectric records
        // the intent it was given.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup().get()
        // A launch from the bubble reports source kind 7.
        assertEquals(7, page.drawHost.reportParams.sourceKind)
        assertEquals("home", page.drawHost.reportParams.scene)
        // By the end of setup, the listener passed to the bubble has seen create, start and resume
        // in that order.
        assertEquals(listOf(DPPageState.ON_CREATE, DPPageState.ON_START, DPPageState.ON_RESUME), states)
    }
}
