/*
 * Tests how a card picks and fills the header and the content shown on its landing page. Card is a
 * minimal CleanTask whose cache info carries a fixed type, title and subtitle. sceneActivity
 * registers it under that type and points a fresh activity's ScenesViewModel at a record of the
 * same type. landing() calls showFragmentFor with a header kind and content() calls
 * showStatusDialog; each then idles the looper and reads what was added under
 * android.R.id.content. restore() puts back Lottie's executor, switches the speed header and
 * feature toggle off, and removes ids 90 and 10 from the registry's shared map.
 */
package app.scenestest23

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.R
import app.cleaner.CleanTask
import app.cleaner.TaskRegistry
import app.clean.landing.NewsLandingFragment
import app.core.scenes.cleaner.card.config.FeatureToggles
import app.landing.fragment.DefaultHeaderFragment
import app.landing.fragment.LandingSpeedHeaderFragment
import app.message.CleanCallback
import app.message.MediaRecord
import app.message.Message2
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.core.ui.page.landing.news.NewsListFragment
import app.scenes.ui.lottie.ScenesViewModelFactory
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/** The landing headers that a card shows over its landing page: the scene's title and subtitle, the speed header's height rule, and the content below them. */
@RunWith(RobolectricTestRunner::class)
class LandingHeadersTest {

    /**
     * Saved so that restore can put the static executor back.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    private class Card(type: Int) : CleanTask() {
        /**
         * createCacheInfo returns this one Message2 every time, so changes made through cacheInfo,
         * such as lastShownTime, persist.
         */
        private val info = Message2(type = type, title = "Phone boosted", subtitle = "12 apps closed")
        override fun createCacheInfo() = info
    }

    @Before
    fun holdLottie() {
        LottieTask.EXECUTOR = Executor { }
    }

    @After
    fun restore() {
        LottieTask.EXECUTOR = lottieExecutor
        TaskRegistry.getInstance().speedHeaderEnabled = false
        FeatureToggles.getInstance().isEnabled = false
        (TaskRegistry.getInstance().tasks() as MutableMap).keys.removeAll(listOf(90, 10))
    }

    private fun sceneActivity(card: CleanTask): FragmentActivity {
        // Registering under the card's own type lets lookups by the record's type find this card;
        // the map is shared, hence the removal in restore.
        TaskRegistry.getInstance().register(card.cacheInfo.type, card)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(card.cacheInfo.type, mutableListOf(), "", "", ""))
        return activity
    }

    private fun landing(card: CleanTask, header: CleanCallback): ViewGroup {
        val activity = sceneActivity(card)
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        card.showFragmentFor(activity, container, header)
        shadowOf(Looper.getMainLooper()).idle()
        return container
    }

    private fun content(card: CleanTask, type: CleanCallback): Fragment? {
        val activity = sceneActivity(card)
        card.showStatusDialog(activity, activity.findViewById(android.R.id.content), type)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)
    }

    @Test
    fun defaultHeaderShowsTheScenesTitleAndSubtitle() {
        val container = landing(Card(90), CleanCallback.DEFAULT)

        // The header is the fragment added in the content container.
        val shown = (container.context as FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is DefaultHeaderFragment)
        assertEquals("Phone boosted", container.findViewById<TextView>(R.id.title_view).text.toString())
        assertEquals("12 apps closed", container.findViewById<TextView>(R.id.subtitle_view).text.toString())
    }

    @Test
    fun autoHeaderIsTheSpeedHeaderWhenEnabledAndTypeTenGetsTheShortContainer() {
        TaskRegistry.getInstance().speedHeaderEnabled = true
        // The speed header is tested with both the registry flag and the feature toggle on;
        // restore switches both off again.
        FeatureToggles.getInstance().isEnabled = true

        val container = landing(Card(10), CleanCallback.AUTO)

        val shown = (container.context as FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is LandingSpeedHeaderFragment)
        assertEquals("Phone boosted", container.findViewById<TextView>(R.id.title_view).text.toString())
        // For type 10 the header's inner container is 300 px tall.
        assertEquals(300, container.findViewById<ViewGroup>(R.id.container).layoutParams.height)
    }

    @Test
    fun landingContentIsTheCardListOnlyWhileThreeOtherCardsAreDue() {
        val card = Card(90)
        val cards = TaskRegistry.getInstance().tasks().values.toList()
        val shown = cards.map { it.cacheInfo.lastShownTime }
        try {
            // the registry's cards outside this card's menu, none shown in the last five minutes
            cards.forEach { it.cacheInfo.lastShownTime = 0 }
            // With every other card due, the content is the card list and resultCode becomes 201.
            assertTrue(content(card, CleanCallback.SPEED) is NewsListFragment)
            assertEquals(201, card.resultCode)

            // Marking every card as just shown leaves none due, so the content falls back to
            // NewsLandingFragment and resultCode becomes 202.
            cards.forEach { it.cacheInfo.lastShownTime = System.currentTimeMillis() }
            assertTrue(content(card, CleanCallback.SPEED) is NewsLandingFragment)
            assertEquals(202, card.resultCode)
        } finally {
            // Puts back each card's own show time, since the registry's cards outlive this test.
            cards.zip(shown).forEach { (c, t) -> c.cacheInfo.lastShownTime = t }
        }
    }
}
