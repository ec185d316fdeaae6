/*
 * Shows loaded ads as list rows. onCreateViewHolder builds an empty full-width frame for each row,
 * and onBindViewHolder moves the item's ad view into that frame. Row clicks go to the Callback
 * given at construction, along with the activity.
 */
package app.core.ad.view.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.ad.data.AdItem
import com.drakeet.multitype.ItemViewBinder

/** List row of a loaded ad: puts the ad's view in the row and tells [callback] when the row is clicked. */
class AdViewBinder(val activity: Activity, val callback: Callback) :
    ItemViewBinder<AdItem, AdViewBinder.ViewHolder>() {

    interface Callback {
        fun onAdClick(activity: Activity, item: AdItem)
    }

    class ViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(container)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AdItem) {
        // A view can have only one parent, so the ad view is detached from whatever row held it
        // before it is added here.
        val adView = item.adView
        (adView.parent as? ViewGroup)?.removeView(adView)
        // Clears any ad left in a recycled row before this one is added.
        holder.container.removeAllViews()
        holder.container.addView(adView)
        holder.container.setOnClickListener { callback.onAdClick(activity, item) }
    }
}
