/*
 * Gives the detail page's views as typed properties, found by id under the root once, when the
 * binding is built. inflate gets the binding for wallpaper_fragment_detail from DataBindingUtil,
 * and the caller adds the root unless attachToParent is true.
 */
package app.wallpaper.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutBinding
import app.widget.progress.PreviewProgressButton
import com.android.client.app.R

/**
 * Binding of layout wallpaper_fragment_detail: the pager of wallpapers, the close button, title and info button,
 * the controls shown on a tap and the apply button.
 */
class DetailBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val closeButton: ImageView = root.findViewById(R.id.close_button)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val coverImage: ImageView = root.findViewById(R.id.cover_image)
    val controlsGroup: ViewGroup = root.findViewById(R.id.controls_group)
    val applyButton: PreviewProgressButton = root.findViewById(R.id.apply_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DetailBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_detail, parent, attachToParent)
    }
}
