package app.databinding.mapper.changebg.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.client.app.R
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.feature.change.background.databinding.ChangeBgActivityEditBinding

/** Binding of layout change_bg_activity_edit (the background edit screen), as ViewBindingMapper creates it. */
class EditActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ChangeBgActivityEditBinding(bindingComponent, root)

/** Binding of layout change_bg_activity_main, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class MainActivityBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_fragment_gallery (the change-background gallery page), as ViewBindingMapper creates it. */
class GalleryFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val backButton: ImageView = root.findViewById(R.id.back_button)
    @JvmField val folderTitleHolder: LinearLayout = root.findViewById(R.id.folder_title_holder)
    @JvmField val folderTitle: TextView = root.findViewById(R.id.folder_title)
    @JvmField val arrowIconHolder: ImageView = root.findViewById(R.id.arrow_icon_holder)
    @JvmField val sortButton: View = root.findViewById(R.id.sort_button)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val container: FrameLayout = root.findViewById(R.id.container)
}

/** Binding of layout change_bg_fragment_tab (a page of the change-background catalogue), as ViewBindingMapper creates it. */
class TabFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): TabFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_tab, container, attachToParent)
    }
}

/** Binding of layout change_bg_gallery_render_banner_native, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class GalleryBannerNativeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_layout_edit_image_part2 (the background editor's top bar), as ViewBindingMapper creates it. */
class EditImagePart2Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val confirmButton: TextView = root.findViewById(R.id.confirm_button)
    @JvmField val cancelButton: TextView = root.findViewById(R.id.cancel_button)
}

/** Binding of layout change_bg_layout_edit_image_part3 (the background editor's save bar and its ad container), as ViewBindingMapper creates it. */
class EditImagePart3Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val container: FrameLayout = root.findViewById(R.id.container)
    @JvmField val saveButton: TextView = root.findViewById(R.id.save_button)
    @JvmField val applyButton: TextView = root.findViewById(R.id.apply_button)
}

/** Binding of layout change_bg_thumbnail_fragment (the change-background thumbnail strip), as ViewBindingMapper creates it. */
class ThumbnailFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val title: TextView = root.findViewById(R.id.title)
    @JvmField val thumbnails: RecyclerView = root.findViewById(R.id.thumbnails)
}
