/*
 * Builds the cutout page through ARouter and stores it in FragmentCache under "Contain:Fragment",
 * the entry the container activity then loads. It then starts that activity and expects a
 * HandlerException somewhere in the thrown error's cause chain. The global cache is saved before
 * and restored after each test.
 */
package app.newstest11

import app.quavilor.cutout.CutoutFragment
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class CutoutPageTest {
    /**
     * The process-wide cache found before the test, put back afterwards because the test swaps in
     * its own.
     */
    private var cache: FragmentCache? = null

    @Before
    fun keepTheCache() {
        cache = FragmentCache.instance
    }

    @After
    fun restoreTheCache() {
        FragmentCache.instance = cache
    }

    @Test
    fun theCutoutPageStopsAtTheRouteOfThePageItEmbeds() {
        val page = ARouter.getInstance().build("/quavilor/fragment/cutout").navigation() as CutoutFragment
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }

        // the embedded page's route is hidden (empty): ARouter refuses it as the page loads
        val error = runCatching { Robolectric.buildActivity(PageContainerActivity::class.java).setup() }.exceptionOrNull()
        // generateSequence walks the error and each cause until null, so the check passes whether
        // the HandlerException is thrown directly or wrapped. A null error gives an empty sequence
        // and fails.
        assertTrue(generateSequence(error) { it.cause }.any { it is HandlerException })
    }
}
