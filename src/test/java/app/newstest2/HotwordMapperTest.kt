/*
 * Checks HotwordMapper through a LiveData map: each Resource holding a hot-word list becomes a
 * Resource holding one SearchKey, and an observer records every mapped value in order.
 * observeForever is needed because a mapped LiveData only computes while it is observed.
 */
package app.newstest2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.common.base.data.Resource
import app.quavilor.search.HotwordMapper
import app.quavilor.search.SearchKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search page's suggestion is the first hot word once they are loaded; loading or a failure leaves an empty key. */
@RunWith(RobolectricTestRunner::class)
class HotwordMapperTest {

    @Test
    fun theSuggestionIsTheFirstLoadedHotWord() {
        val hotwords = MutableLiveData<Resource<List<SearchKey>>>()
        val mapper = HotwordMapper()
        val suggestions = hotwords.map { mapper.apply(it) }
        val seen = mutableListOf<Resource<SearchKey>>()
        suggestions.observeForever { seen += it }

        // Four inputs give four outputs, read below as seen[0] to seen[3] in the same order.
        hotwords.value = Resource.Loading()
        hotwords.value = Resource.Success(listOf(SearchKey("first"), SearchKey("second")))
        hotwords.value = Resource.Success(emptyList())
        hotwords.value = Resource.Error("offline")

        assertTrue(seen[0].isLoading)
        // Loading and Error still carry data, a SearchKey with no keyword, so data!! does not
        // throw for them.
        assertEquals("", seen[0].data!!.keyword)
        assertTrue(seen[1].isSuccess)
        assertEquals("first", seen[1].data!!.keyword)
        // An empty success list maps to an Error, not a Success, since there is no first word to
        // suggest.
        assertTrue(seen[2] is Resource.Error)
        assertTrue(seen[3] is Resource.Error)
        assertEquals("", seen[3].data!!.keyword)
    }
}
