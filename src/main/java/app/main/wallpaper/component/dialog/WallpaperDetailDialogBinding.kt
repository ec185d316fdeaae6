/*
 * Gives typed access to the set-done dialog's message and close views, looked up by id when the
 * binding is built. WallpaperDetailDialog creates it through inflate with attachToParent set to
 * false.
 */
package app.main.wallpaper.component.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout wallpaper_dialog_set_done: the message that the live wallpaper is set and its close button. */
class WallpaperDetailDialogBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val messageText: TextView = root.findViewById(R.id.message_text)
    val closeText: TextView = root.findViewById(R.id.close_text)

    /**
     * inflate lets DataBindingUtil build this binding from the layout; when attachToParent is
     * true, the root is also added to parent.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WallpaperDetailDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog_set_done, parent, attachToParent)
    }
}
