/*
 * Binds the video preview's layout by hand, looking up its player once on the root view that
 * inflate makes.
 */
package com.cleanup.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_dialog_video: the video preview's player. */
class DrarerioDialogVideoBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val videoView: VideoView = root.findViewById(R.id.video_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DrarerioDialogVideoBinding {
            // Inflating without attaching keeps the returned view as the layout's own root rather
            // than the parent.
            val root = inflater.inflate(R.layout.drarerio_dialog_video, parent, false)
            // Attaching happens only when asked and a parent exists; otherwise the root stays
            // detached.
            if (attachToParent) parent?.addView(root)
            return DrarerioDialogVideoBinding(null, root)
        }
    }
}
