/*
 * Checks two container activities. The first shows a fragment found by an ARouter path passed in
 * its extras; the second takes a fragment from the shared FragmentCache. Both finish when they are
 * given nothing to show.
 */
package app.start

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.container.ContainerActivity
import app.page.container.ContainerActivity as PageContainerActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerTest {

    @Test
    fun containerShowsTheRoutedFragmentThatItsExtrasName() {
        // Adds a fragment route at runtime so the container can resolve the test path.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/test/page"] = RouteMeta.build(RouteType.FRAGMENT, PageFragment::class.java, "/test/page", "test", 0, 0)
        }
        // the container opened by its route path; the extra's key is one of the code's hidden strings
        val app = RuntimeEnvironment.getApplication()
        // Navigating with the application context makes Robolectric record the intent instead of
        // starting anything.
        ARouter.getInstance().build("/open/activity/container").withString("", "/test/page").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // Idling lets any transaction posted during setup finish before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is PageFragment)

        // Built with no intent extras, the container has no path and finishes.
        val empty = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun pageContainerShowsTheCachedFragmentAndFinishesWithoutOne() {
        val fragment = PageFragment()
        // Replaces the process-wide cache with one that holds this fragment under the container's
        // key.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", fragment) }
        val controller = Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // This is an identity check: the cached instance itself is shown.
        assertTrue(controller.get().supportFragmentManager.fragments.single() === fragment)
        // made again (a rotation) with a page to hand: the restored page is the only one
        FragmentCache.instance!!.put("Contain:Fragment", PageFragment())
        // single() would fail if both the restored page and the newly cached one were added.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.single() is PageFragment)

        val empty = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()
        assertTrue(empty.isFinishing)
    }
}
