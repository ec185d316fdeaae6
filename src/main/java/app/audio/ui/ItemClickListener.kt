/*
 * Handles a list row click by reporting the row's Measurement unit as an event key, then passing
 * its weight as the target volume fraction to the object returned by fragment.bindListeners().
 */
package app.audio.ui

import android.view.View
import app.adapter.listener.OnListItemClickListener
import app.store.model.Measurement
import app.storage2.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ItemClickListener(
    private val fragment: AudioFragment,
) : OnListItemClickListener {
    override fun onListItemClick(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The cast throws if the adapter holds anything other than a Measurement at this position.
        val listActivity = adapter.data[position] as Measurement
        EventReporter.reportKey(listActivity.unit)
        with(fragment.bindListeners()) {
            this.setVolumeFraction(
                targetVolume = listActivity.weight
            )
        }
    }
}
