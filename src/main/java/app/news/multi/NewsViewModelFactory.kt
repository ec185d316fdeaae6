package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.repository.NewsRepository

/** Makes the multi-tab news page's [NewsMultiViewModel] over a [NewsRepository]. */
class NewsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsMultiViewModel(NewsRepository()) as T
}
