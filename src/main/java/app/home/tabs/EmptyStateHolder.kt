package app.home.tabs

import androidx.lifecycle.Observer
import app.model.parcel.TrackSummary

/** Shows the page's grid items as the loader posts them. */
class EmptyStateHolder(private val fragment: MagicTabFragment) : Observer<List<TrackSummary>> {
    override fun onChanged(value: List<TrackSummary>) {
        fragment.adapter.items = value
        fragment.adapter.notifyDataSetChanged()
    }
}
