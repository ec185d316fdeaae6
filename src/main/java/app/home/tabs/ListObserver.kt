/*
 * Observer that hands each emitted list, even null, to the dialog binding's adapter.
 */
package app.home.tabs

import androidx.lifecycle.Observer

class ListObserver<T>(private val host: RedPacketTipDialog) : Observer<List<T>> {

	override fun onChanged(data: List<T>?) {

		// Throws if the binding's adapter is unset when data arrives.
		host.binding.adapter!!.oOoOO000(data)
	}

}
