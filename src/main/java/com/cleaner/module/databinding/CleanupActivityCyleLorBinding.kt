package com.cleaner.module.databinding

import android.view.View
import android.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_activity_media_clean: the media-clean host's title bar, its header and the page container. */
class CleanupActivityCyleLorBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val toolbar: TitleBar = TitleBar(root.findViewById(R.id.toolbar_id))
    val fragmentHeader: View = root.findViewById(R.id.fragment_header)

    /** The included title bar. */
    class TitleBar(val toolbarId: Toolbar)
}
