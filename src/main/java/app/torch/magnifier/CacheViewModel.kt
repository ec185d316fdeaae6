package app.torch.magnifier

import oOooOoO.oo0ooOoo.oOOOO00
import ui.binding.BaseViewModel

class CacheViewModel : BaseViewModel() {
    val cache by lazy {
        oOOOO00<Any>()
    }
}
