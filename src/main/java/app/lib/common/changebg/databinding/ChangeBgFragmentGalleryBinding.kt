package app.lib.common.changebg.databinding

/** The binding of the change-background gallery page's layout (change_bg_fragment_gallery), under the name the page gives it. */
typealias ChangeBgFragmentGalleryBinding = app.databinding.mapper.changebg.binding.GalleryFragmentBinding
