package app.torch.magnifier

import androidx.lifecycle.MutableLiveData as oOOOO00
import ui.binding.BaseViewModel
import androidx.lifecycle.LiveData

class CacheViewModel : BaseViewModel() {
    val cache by lazy {
        oOOOO00<Any>()
    }

    /** The cache as the dust page observes it: the type that its buttons set. */
    @Suppress("UNCHECKED_CAST")
    val typeLiveData: LiveData<Int>
        get() = cache as LiveData<Int>
}
