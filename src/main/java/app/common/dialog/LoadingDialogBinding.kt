/*
 * Inflates the loading layout through DataBindingUtil and holds its progress bar; LoadingDialog's
 * createBinding calls inflate, so this binding's root becomes the dialog's view.
 */
package app.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout wallpaper_dialog_loading: the spinner shown while a wallpaper downloads. */
class LoadingDialogBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * Found by id once, as the binding is built.
     */
    val loadingProgress: ProgressBar = root.findViewById(R.id.loading_progress)

    companion object {
        // Lets Java callers call inflate on the class itself, without Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoadingDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog_loading, parent, attachToParent)
    }
}
