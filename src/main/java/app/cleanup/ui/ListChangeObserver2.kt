/*
 * Keeps the cleanup fragment's list in step with observed LiveData. Each emitted list replaces the
 * fragment's items, switches between the empty layout and the title, subtitle and action views,
 * then rebinds and redraws the adapter.
 */
package app.cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import app.data.model.Record

class ListChangeObserver2<T>(private val host: CleanupFragment) : Observer<List<Record>> {

    override fun onChanged(newList: List<Record>) {
        // Clear then addAll copies the emitted list into the fragment's own list rather than
        // keeping the emitted reference.
        host.items.clear()
        host.items.addAll(newList)
        val emptyLayout = CleanupFragment.getBinding(host).emptyLayout
        if (host.items.isEmpty()) {
            // shows the empty layout
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOO00(
                byteArrayOf(),
                119,
                emptyLayout,
                0
            )
            CleanupFragment.getBinding(host).titleView.visibility = View.GONE
            CleanupFragment.getBinding(host).subtitleView.visibility = View.GONE
            CleanupFragment.getBinding(host).actionView.visibility = View.GONE
        } else {
            // A non-empty list hides the empty layout and brings back the header views hidden in
            // the empty case.
            CleanupFragment.getBinding(host).emptyLayout.visibility = View.GONE
            CleanupFragment.getBinding(host).titleView.visibility = View.VISIBLE
            CleanupFragment.getBinding(host).subtitleView.visibility = View.VISIBLE
            CleanupFragment.getBinding(host).actionView.visibility = View.VISIBLE
        }
        // The adapter gets the fragment's list again, and notifyDataSetChanged redraws every row
        // because no diff is computed.
        host.adapter.setData(host.items)
        host.adapter.notifyDataSetChanged()
    }
}
