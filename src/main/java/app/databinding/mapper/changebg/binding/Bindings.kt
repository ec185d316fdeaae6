package app.databinding.mapper.changebg.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout change_bg_activity_edit, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class EditActivityBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_activity_main, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class MainActivityBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_fragment_gallery, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class GalleryFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_fragment_tab, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class TabFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_gallery_render_banner_native, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class GalleryBannerNativeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_layout_edit_image_part2, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class EditImagePart2Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_layout_edit_image_part3, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class EditImagePart3Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout change_bg_thumbnail_fragment, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class ThumbnailFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
