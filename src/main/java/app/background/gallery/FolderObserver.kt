/*
 * Rebuilds the folder popup each time the observed folder list changes. It casts the data to a
 * list of Group2 and creates a FolderPopup on the fragment's activity, replacing any earlier one.
 * It then sets the popup's animation and routes both adapter item events and popup callbacks back
 * to the fragment.
 */
package app.background.gallery

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.background.R
import app.gallery.model.Group2
import ui.popup.FolderPopup

class FolderObserver(private val fragment: BackgroundGalleryFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        data as List<Group2>
        val activity: FragmentActivity = fragment.requireActivity()
        fragment.folderPopup = FolderPopup(activity, data)
        fragment.folderPopup?.apply {
            setAnimationStyle(R.style.imageFolderAnimator)
            val folderAdapter = this.adapter
            folderAdapter.listener = fragment
            this.callback = fragment
        }
    }
}
