/*
 * Holds two LiveData events that pages observe: a finish request and a loading-dialog show-or-hide
 * request.
 */
package ui.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel as CoreViewModel
import ui.animation.keyed.KeyedValueCompanion

abstract class BaseViewModel : CoreViewModel() {
    val finishEvent = MutableLiveData<Boolean>()
    val showDialogEvent = MutableLiveData<KeyedValueCompanion>()
}
