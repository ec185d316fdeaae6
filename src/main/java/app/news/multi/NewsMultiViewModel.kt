/*
 * Keeps the tab list response that the fragment fills and observes, and looks up a per-channel
 * callback from the Config singleton.
 */
package app.news.multi

import app.news.repository.NewsRepository
import app.base.BaseViewModel
import app.media.model.Response
import app.settings2.Config
import app.share.model.ShareCallback
import app.share.model.StringPair
import androidx.lifecycle.MutableLiveData

class NewsMultiViewModel(private val repository: NewsRepository) : BaseViewModel() {

    val tabs = MutableLiveData<Response<List<StringPair>>>()

    /**
     * Returns null when Config has no entry for the channel.
     */
    fun getNewsChannel(channel: String): ShareCallback? {
        return Config.getInstance().getEntry(channel)
    }


}
