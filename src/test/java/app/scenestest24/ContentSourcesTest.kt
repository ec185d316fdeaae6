/*
 * Publishes a FeedConfig through AppConfigManager's config LiveData and checks what the
 * ComponentLauncher sources for the local, cached and remote content types read from it. publish
 * wraps the feed in ApiResponse and AppConfig, or clears it with null. clear runs after every
 * test, so the shared singleton starts empty for the next one. Each source returns only its own
 * list: localSections, moreList or timeCallable. A section of unknown type fails with
 * RouterException code 63. A route section resolves to a PostcardNavigator, whose navigation
 * ARouter refuses with HandlerException.
 */
package app.scenestest24

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ads.config.FeedConfig
import app.binding.web.RouterException
import app.config.model2.AppConfigManager
import app.console.config.AppConfig
import app.content.type.CachedContentType
import app.content.type.LocalContentType
import app.content.type.RemoteContentType
import app.launch.base.ComponentLauncher
import app.network.model.ApiResponse
import app.route.context.RouteContext
import app.route.nav.PostcardNavigator
import app.web.handler.HandlerFactory
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The content sources of app.content over the feed config, and the route handlers they resolve. */
@RunWith(RobolectricTestRunner::class)
class ContentSourcesTest {

    /**
     * The type string picks the handler: "unknown" matches none, while HandlerFactory.ROUTE with
     * path "v" resolves to a PostcardNavigator.
     */
    private val local = FeedConfig.Section("unknown")
    private val route = FeedConfig.Section(HandlerFactory.ROUTE, "v")
    private val more = FeedConfig.Section("more")
    private val timed = FeedConfig.Section("timed")

    private fun publish(feed: FeedConfig?) {
        // configState is exposed as read-only LiveData, so it is cast to MutableLiveData to set
        // it. Setting value rather than posting it takes effect at once on the test's main thread.
        @Suppress("UNCHECKED_CAST")
        (AppConfigManager.instance.configState as MutableLiveData<ApiResponse<AppConfig>?>).value =
            feed?.let { ApiResponse(data = AppConfig(configB = it)) }
    }

    @After
    fun clear() = publish(null)

    @Test
    fun eachSourceListsItsOwnSectionsAndAnUnknownSectionIsRefused() {
        publish(FeedConfig().apply {
            localSections = listOf(local, route)
            moreList = listOf(more)
            timeCallable = listOf(timed)
        })
        // forType returns a nullable source, and the !! turns a missing one into a test failure.
        val source = ComponentLauncher.forType(LocalContentType.getType())!!

        assertEquals(listOf(local, route), source.getItems())
        assertEquals(listOf(more), ComponentLauncher.forType(CachedContentType.getType())!!.getItems())
        assertEquals(listOf(timed), ComponentLauncher.forType(RemoteContentType.getType())!!.getItems())
        // Launching a section no handler matches throws instead of returning a result.
        val refused = runCatching { source.launch(RuntimeEnvironment.getApplication(), local) }.exceptionOrNull()
        assertEquals(63, (refused as RouterException).errorCode)
    }

    @Test
    fun routeSectionGoesThroughThePostcardNavigatorWhoseHiddenRouteIsRefused() {
        val source = ComponentLauncher.forType(RemoteContentType.getType())!!
        // resolveComponent returns the handler without running it, so its class and postcard can
        // be checked apart from launch.
        val handler = source.resolveComponent(route)

        assertTrue(handler is PostcardNavigator)
        assertEquals("remote/route", (handler as PostcardNavigator).delegate.build().label)
        val refused = runCatching { source.launch(RuntimeEnvironment.getApplication(), route) }.exceptionOrNull()
        assertTrue(refused is HandlerException)
    }

    @Test
    fun postcardNavigatorCentresItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // The context carries the flags and handled fields that handle writes, and the asserts
        // read them back.
        val context = RouteContext(app, Fragment())
        PostcardNavigator(HandlerFactory.Endpoint(route, LocalContentType.getType())).handle(context)

        // The flags are compared as a whole value, so any bit handle adds or drops fails here.
        assertEquals(17, context.flags)
        assertTrue(context.handled)
    }

    @Test
    fun noConfigGivesNoSections() {
        // With no feed published, which the @After clear guarantees, getItems gives an empty list
        // rather than throwing.
        assertTrue(ComponentLauncher.forType(LocalContentType.getType())!!.getItems().isEmpty())
    }
}
