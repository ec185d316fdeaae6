/*
 * Holds the apply dialog's three choice texts and its close button, each found by id under the
 * root when the binding is built, and inflates the layout through DataBindingUtil.
 */
package app.wallpaper.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout wallpaper_dialog_apply: where to set the wallpaper (home, lock, both) and the close button. */
class WallpaperApplyBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val homeText: TextView = root.findViewById(R.id.home_text)
    val lockText: TextView = root.findViewById(R.id.lock_text)
    val bothText: TextView = root.findViewById(R.id.both_text)
    /**
     * confirmButton is the close button that the class comment names. Like the others, it must be
     * under root, or construction throws on the non-null check.
     */
    val confirmButton: TextView = root.findViewById(R.id.confirm_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WallpaperApplyBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog_apply, parent, attachToParent)
    }
}
