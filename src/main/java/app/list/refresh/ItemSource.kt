package app.list.refresh

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.media.model.Response2
import app.settings2.Config
import app.share.model.ShareCallback
import app.share.model.ShareMessage
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The view model of the news list page: [firstPage] gets the result of a reload (page 1), [nextPage] the
 * result of each load-more; [page] is the last page loaded.
 */
class ItemSource : BaseViewModel() {
    val firstPage = MutableLiveData<Response2<List<ShareMessage>>>()
    val nextPage = MutableLiveData<Response2<List<ShareMessage>>>()

    @Volatile
    var page = 0

    /** Runs [request] (a reload or a load-more) in the model's scope. */
    fun launch(request: suspend CoroutineScope.() -> Unit) = launch(block = request)

    /** The rows of [messages]: each news message is one row ([first]: the rows of page 1, which replace the list). */
    fun buildItems(context: Context, first: Boolean, messages: List<*>): List<Any> = messages.filterNotNull()

    /** The listener registered for the channel [pageId], which is told how each reload ended. */
    fun findCallback(pageId: String): ShareCallback? = Config.getInstance().getEntry(pageId)
}
