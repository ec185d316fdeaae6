package app.newstest14

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.data.Resource
import app.common.cache.CacheManager
import app.quavilor.R
import app.quavilor.search.SearchKey
import app.quavilor.search.SearchKeyAdapter
import app.quavilor.search.SearchViewModel
import app.storage.PrefsStore
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search page's hot words: their load ends empty or with the kept words, and each word is a row that hands its key on when tapped. */
@RunWith(RobolectricTestRunner::class)
class HotWordListTest {

    private var kept: String? = null

    @Before
    fun keepCachedWords() {
        kept = PrefsStore.prefs.getString("cache:", null)
    }

    @After
    fun restoreCachedWords() {
        PrefsStore.prefs.edit().apply { if (kept == null) remove("cache:") else putString("cache:", kept) }.commit()
    }

    private fun loaded(model: SearchViewModel): Resource<List<SearchKey>> {
        model.requestHotwords()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.hotwords.value
            if (state != null && !state.isLoading) {
                return state
            }
            Thread.sleep(20)
        }
        throw AssertionError("the hot words never loaded")
    }

    @Test
    fun theLoadIsEmptyWithNothingKeptAndHoldsTheKeptWords() {
        val model = SearchViewModel()

        // Nothing kept and the service can't be reached: nothing to show
        assertTrue(loaded(model) is Resource.Empty)

        CacheManager.instance.write("", """[{"keyword":"rain","searches":3},{"keyword":"snow","searches":1}]""")
        val state = loaded(model) as Resource.Success
        assertEquals(listOf("rain", "snow"), state.value.map { it.keyword })
    }

    @Test
    fun aHotWordRowShowsItsWordAndHandsItsKeyOnWhenTapped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chosen = mutableListOf<String>()
        val adapter = MultiTypeAdapter()
        adapter.register(Any::class, SearchKeyAdapter { chosen += it.keyword })
        adapter.items = listOf(SearchKey("rain"))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val row = list.getChildAt(0)
        assertEquals("rain", row.findViewById<TextView>(R.id.keyword).text.toString())
        row.findViewById<View>(R.id.item_container).performClick()
        assertEquals(listOf("rain"), chosen)
    }
}
