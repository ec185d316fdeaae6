/*
 * Binds the album sheet's layout by hand: inflate makes the root view and the constructor looks up
 * its close view and album grid on it.
 */
package com.cleanup.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_dialog_album: the album sheet with its close view and album grid. */
class DrarerioDialogAlbumBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val dismissView: View = root.findViewById(R.id.dismiss_view)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DrarerioDialogAlbumBinding {
            // Inflating with attachToRoot false hands back the layout's own root, which the
            // binding needs; adding it to the parent comes after.
            val root = inflater.inflate(R.layout.drarerio_dialog_album, parent, false)
            // With a null parent nothing is added and the root is returned unattached.
            if (attachToParent) parent?.addView(root)
            // No DataBindingComponent is passed, so the binding gets null.
            return DrarerioDialogAlbumBinding(null, root)
        }
    }
}
