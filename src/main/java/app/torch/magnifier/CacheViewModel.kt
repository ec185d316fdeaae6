package app.torch.magnifier

import androidx.lifecycle.MutableLiveData as oOOOO00
import ui.binding.BaseViewModel

class CacheViewModel : BaseViewModel() {
    val cache by lazy {
        oOOOO00<Any>()
    }
}
