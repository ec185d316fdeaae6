/*
 * Binds the preview's download button layout and exposes its label, progress bar and play icon;
 * the constructor looks up each by id once, when the binding is built.
 */
package feature.preview.main.widget.databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import feature.preview.main.widget.R

/** Binding of layout preview_view_progress_btn, the preview's download button. */
class PreviewViewProgressBtnBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val label: TextView = root.findViewById(R.id.label)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val playImage: ImageView = root.findViewById(R.id.play_image)
}
