/*
 * Subscribes an AmountObserver to the given live data, bound to the dialog's view lifecycle.
 */
package app.ralnotix.fm.award

import androidx.lifecycle.MutableLiveData

class ViewModelObserver(val dialog: RedPacketAwardDialog) :
    Function1<MutableLiveData<*>, Unit> {
    override fun invoke(p1: MutableLiveData<*>) {
        return p1.observe(dialog.viewLifecycleOwner, AmountObserver(this))
    }
}
