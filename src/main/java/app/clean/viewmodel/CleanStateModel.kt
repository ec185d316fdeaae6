/*
 * Holds the scanned MenuItem group, a count and LiveData for items, count and ResultHolder jobs;
 * Factory delegates to CleanStateModelFactory, which always builds a fresh CleanStateModel
 * regardless of the requested class.
 */
package app.clean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.ResultHolder
import app.media.model.MenuItem
import ui.binding.BaseViewModel

class CleanStateModel : BaseViewModel() {

    /**
     * Must be assigned before currentItems is read, or lateinit throws.
     */
    lateinit var owner: MenuItem

    /** The scanned group that the media grid shows. */
    val currentItems: MenuItem
        get() = owner

    var count: Int = 0

    var itemsLiveData = MutableLiveData<MenuItem>()
    var countLiveData = MutableLiveData<Int>()

    var jobsLiveData = MutableLiveData<ResultHolder>()

    class Factory : ViewModelProvider.Factory by CleanStateModelFactory()

    class CleanStateModelFactory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(type: Class<T>): T {
            return CleanStateModel() as T
        }
    }
}
