/*
 * Tests two flows of SearchViewModel. The first stores a plain fragment in FragmentCache under
 * "Contain:Fragment" as the search page and starts a result search for "weather" from
 * SearchActivity. It expects a SearchResultFragment whose web view loaded the keyword, then
 * presses the toolbar's back button and expects the cached page again. The second calls
 * fetchHotwords before and after writing a JSON list into CacheManager, expecting nothing and then
 * the keywords in order.
 */
package app.newstest13

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.cache.CacheManager
import app.quavilor.search.SearchResultFragment
import app.quavilor.search.SearchViewModel
import app.search.SearchActivity
import com.core.framework.base.ui.cache.FragmentCache
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hot-word search: a chosen word opens its result page in the search container; the hot words come from a cache kept for an hour. */
@RunWith(RobolectricTestRunner::class)
class HotWordSearchTest {

    /**
     * FragmentCache.instance is global; it is saved and restored around each test because the
     * first test replaces it.
     */
    private var cache: FragmentCache? = null

    @Before
    fun keepCache() {
        cache = FragmentCache.instance
    }

    @After
    fun restoreCache() {
        FragmentCache.instance = cache
    }

    @Test
    fun aChosenWordOpensItsResultPageAndBackReturnsToTheSearch() {
        val searchPage = Fragment()
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", searchPage) }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(SearchViewModel::class.java)

        model.startSearchResult("weather", activity)
        shadowOf(Looper.getMainLooper()).idle()

        val result = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment
        assertEquals("weather", model.keyword.value.toString())
        // The web view's last load is the bare keyword itself.
        assertEquals("weather", shadowOf(result.binding.webView).lastLoadedUrl)

        // Toolbar creates its navigation ImageButton only once an icon is set, so any drawable is
        // given before the button is searched for.
        result.binding.toolbar.navigationIcon = ColorDrawable()
        // Toolbar keeps its navigation button private, so it is found as the first ImageButton
        // child.
        val back = (0 until result.binding.toolbar.childCount).map { result.binding.toolbar.getChildAt(it) }.first { it is ImageButton }
        back.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(searchPage, activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }

    @Test
    fun hotWordsComeFromAFreshCacheAndNoneWhenTheServiceCantBeReached() = runBlocking {
        val model = SearchViewModel()

        // Nothing kept yet: the service is asked, and its address is hidden, so no words come
        assertTrue(model.fetchHotwords().isEmpty())

        // A JSON array of two entries. The expected keywords follow the array's order, which here
        // also runs from 3 searches down to 1.
        CacheManager.instance.write("", """[{"keyword":"rain","searches":3},{"keyword":"snow","searches":1}]""")
        assertEquals(listOf("rain", "snow"), model.fetchHotwords().map { it.keyword })
    }
}
