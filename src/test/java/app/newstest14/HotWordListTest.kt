/*
 * Covers SearchViewModel.requestHotwords through its hotwords LiveData and the SearchFragment that
 * shows the words. A helper starts a request and polls the LiveData until it holds a state that is
 * not loading, so tests see the final Resource. Words written to CacheManager turn an Empty result
 * into a Success with those keywords. The page test lets SearchActivity show SearchFragment, waits
 * for the list to get rows, taps the first and expects a SearchResultFragment that loaded that
 * word.
 */
package app.newstest14

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.common.base.data.Resource
import app.common.cache.CacheManager
import app.quavilor.R
import app.quavilor.search.SearchFragment
import app.quavilor.search.SearchKey
import app.quavilor.search.SearchResultFragment
import app.quavilor.search.SearchViewModel
import app.storage.PrefsStore
import app.search.SearchActivity
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search page's hot words: their load ends empty or with the kept words; the search page lists them, and a tapped word opens its result page. */
@RunWith(RobolectricTestRunner::class)
class HotWordListTest {

    /**
     * The stored "cache:" preference found before each test, or null if there was none.
     */
    private var kept: String? = null

    @Before
    fun keepCachedWords() {
        kept = PrefsStore.prefs.getString("cache:", null)
    }

    @After
    fun restoreCachedWords() {
        // A null means the key was absent, so it is removed instead of written back. commit writes
        // synchronously, so the restore is done before the next test starts.
        PrefsStore.prefs.edit().apply { if (kept == null) remove("cache:") else putString("cache:", kept) }.commit()
    }

    private fun loaded(model: SearchViewModel): Resource<List<SearchKey>> {
        model.requestHotwords()
        // Up to 500 rounds of about 20 ms, roughly ten seconds. A null or loading state keeps
        // polling; the first other state is returned, whether Empty, Success or anything else.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.hotwords.value
            if (state != null && !state.isLoading) {
                return state
            }
            Thread.sleep(20)
        }
        // Reached only if every round saw null or a loading state.
        throw AssertionError("the hot words never loaded")
    }

    @Test
    fun theLoadIsEmptyWithNothingKeptAndHoldsTheKeptWords() {
        val model = SearchViewModel()

        // Nothing kept and the service can't be reached: nothing to show
        assertTrue(loaded(model) is Resource.Empty)

        CacheManager.instance.write("", """[{"keyword":"rain","searches":3},{"keyword":"snow","searches":1}]""")
        // The cast fails if the second load ends in any state other than Success; the keywords
        // must keep the written order.
        val state = loaded(model) as Resource.Success
        assertEquals(listOf("rain", "snow"), state.value.map { it.keyword })
    }

    @Test
    fun theSearchPageListsTheKeptWordsAndATappedWordOpensItsResult() {
        val cache = FragmentCache.instance
        // An empty FragmentCache, under which the activity is expected to show SearchFragment in
        // its content area.
        FragmentCache.instance = FragmentCache(null)
        try {
            CacheManager.instance.write("", """[{"keyword":"rain","searches":3}]""")
            val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchFragment
            val list = page.binding.hotwordsList
            // Waits up to 500 rounds for a row to be laid out. If none appears, getChildAt(0)
            // returns null and the next lines fail.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (list.childCount > 0) {
                    break
                }
                Thread.sleep(20)
            }

            val row = list.getChildAt(0)
            assertEquals("rain", row.findViewById<TextView>(R.id.keyword).text.toString())
            row.findViewById<View>(R.id.item_container).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val result = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment
            assertEquals("rain", shadowOf(result.binding.webView).lastLoadedUrl)
        } finally {
            FragmentCache.instance = cache
        }
    }
}
