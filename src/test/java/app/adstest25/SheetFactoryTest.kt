/*
 * Follows the animation section from config to page. publish puts a FeedConfig holding the
 * section, and optionally a LaunchConfig parsed from JSON, into AppConfigManager's config state.
 * ComponentLauncher for the local content type then resolves the section to SheetFactory and
 * launches it. The first test attaches the resulting AnimationFragment and checks the parameters
 * its view model built. The second publishes no launch config and expects no page, and the third
 * round-trips a ParsedKey through Java serialization. @After clears the config state.
 */
package app.adstest25

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ads.config.FeedConfig
import app.ads.config.LaunchConfig
import app.ads.config.ParsedKey
import app.anim.fragment.AnimationFragment
import app.anim.fragment.SheetFactory
import app.api.settings.SenseNotifier
import app.config.model2.AppConfigManager
import app.console.config.AppConfig
import app.content.type.LocalContentType
import app.launch.base.ComponentLauncher
import app.network.model.ApiResponse
import app.web.handler.HandlerFactory
import com.google.gson.Gson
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The animation page's route: a feed section named for it reaches SheetFactory, which gives the page or none. */
@RunWith(RobolectricTestRunner::class)
class SheetFactoryTest {

    /**
     * The section is closed and has two keys, so the page's second key is k2 and its third is
     * empty.
     */
    private val section = FeedConfig.Section(HandlerFactory.ANIMATION, "v", "d", listOf("k1", "k2"), sectionClosed = true)

    private fun publish(animation: String?) {
        val feed = FeedConfig().apply {
            localSections = listOf(section)
            launchConfig = animation?.let {
                // openDelay is the non-numeric "x", yet the page is expected to read 5 for it. The
                // empty deepLinkUrl is what ends the host later, and lotteUrl becomes the page's
                // hint.
                Gson().fromJson("""{"lotteUrl":"$it","deepLinkUrl":"","openDelay":"x"}""", LaunchConfig::class.java)
            }
        }
        // configState is exposed as LiveData; the cast lets the test set its value directly.
        @Suppress("UNCHECKED_CAST")
        (AppConfigManager.instance.configState as MutableLiveData<ApiResponse<AppConfig>?>).value =
            ApiResponse(data = AppConfig(configB = feed))
    }

    @After
    fun clear() {
        @Suppress("UNCHECKED_CAST")
        (AppConfigManager.instance.configState as MutableLiveData<ApiResponse<AppConfig>?>).value = null
    }

    @Test
    fun animationSectionLaunchesTheAnimationPageCentred() {
        publish("folder")
        // A launcher must exist for the local content type, hence the !!.
        val source = ComponentLauncher.forType(LocalContentType.getType())!!
        assertTrue(source.resolveComponent(section) is SheetFactory)

        val launched = source.launch(RuntimeEnvironment.getApplication(), section)
        assertEquals(17, launched.flags)
        assertFalse(launched.handled)
        val page = launched.navigator as AnimationFragment

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the page at once, so its view model has built its params before they
        // are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val params = page.viewModel.params
        assertEquals(100, params.element)
        assertTrue(params.closed)
        assertEquals("folder", params.hint)
        assertEquals(5, params.openDelay)
        assertEquals(LocalContentType.getType(), params.hostActivity)
        assertEquals("k2", params.secondKey)
        assertEquals("", params.thirdKey)
        // The animation address (the config's link) is empty, so the page ends its host
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnAnimationFolderTheHandlerGivesNoPage() {
        publish(null)
        // With no launch config published, respond must return null; the notifier does nothing.
        val handler = HandlerFactory.createHandler(HandlerFactory.Endpoint(section, LocalContentType.getType()))
        val notifier = object : SenseNotifier {
            override fun notifySenseFinished() = Unit
        }
        assertNull(handler.respond(section, notifier))
        // A content source takes no missing page: the launch stops
        val source = ComponentLauncher.forType(LocalContentType.getType())!!
        assertTrue(runCatching { source.launch(RuntimeEnvironment.getApplication(), section) }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun aRequestsKeyComparesAndReadsItsKeysAfterJavaSerialization() {
        // Here createFragment yields a ParsedKey, and the copy must be equal to it and give the
        // same key at index 2.
        val key = HandlerFactory.Endpoint(section, LocalContentType.getType()).createFragment()
        // Writes the key to memory with ObjectOutputStream and reads it back, which requires the
        // key and everything it holds to be Serializable.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(key) } }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as ParsedKey
        assertEquals(key, copy)
        assertEquals(key.getKeyAt(2), copy.getKeyAt(2))
    }
}
