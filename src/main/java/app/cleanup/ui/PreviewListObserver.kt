/*
 * Refreshes the gallery preview when its observed records change. It copies them into the
 * activity, rebinds the adapter, and moves the pager to the selected record if that record is
 * still in the list.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.data.model.Record
import app.gallery.GalleryPreviewActivity

class PreviewListObserver<T>(private val activity: GalleryPreviewActivity) : Observer<List<Record>> {

    override fun onChanged(newItems: List<Record>) {
        // finish() does not return, so the rest still runs and the adapter is bound to an empty
        // list.
        if (newItems.isEmpty()) {
            activity.finish()
        }
        activity.items.clear()
        activity.items.addAll(newItems)
        activity.adapter.setData(activity.items)
        // Finds the selected record by equality and stops at the first match. If it is missing,
        // currentIndex and the pager stay as they were.
        for (i in activity.items.indices) {
            val record = activity.items[i]
            val other = if (activity.selectedItem == record) 1 else 0
            if (other != 0) {
                activity.currentIndex = i
                val binding = GalleryPreviewActivity.getBinding(activity)
                // false jumps to the page without a smooth scroll.
                binding.viewPager.setCurrentItem(activity.currentIndex, false)
                GalleryPreviewActivity.launchLoad(activity)
                break
            }
        }
        activity.adapter.notifyDataSetChanged()
    }
}
