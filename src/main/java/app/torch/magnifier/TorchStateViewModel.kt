/*
 * Keeps the torch's on/off state: setTorchOn stores it in torchOn and emits it through
 * torchOnSignal, leaving torchOnState untouched.
 */
package app.torch.magnifier

import androidx.lifecycle.MutableLiveData as oOOOO00
import ui.binding.BaseViewModel

class TorchStateViewModel : BaseViewModel() {
    @JvmField
    var torchOn = false

    val torchOnState: oOOOO00<Boolean> = oOOOO00()
    val torchOnSignal: oOOOO00<Boolean> = oOOOO00()

    fun setTorchOn(on: Boolean) {
        torchOn = on
        torchOnSignal.setValue(on)
    }
}
