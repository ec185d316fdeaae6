/*
 * The class is abstract, so any instance comes from a subclass. inflate gets that instance from
 * DataBindingUtil for notify_fragment_cover, and the subclass hands in the open button rather than
 * this class looking it up.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.R
import app.binding.StaticLayoutBinding

/** Binding of layout notify_fragment_cover (the notification cleaner's permission page): its open button. */
abstract class NotifyFragmentCoverBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val btnOpen: View,
) : StaticLayoutBinding(bindingComponent, root) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotifyFragmentCoverBinding =
            DataBindingUtil.inflate(inflater, R.layout.notify_fragment_cover, parent, attachToParent)
    }
}
