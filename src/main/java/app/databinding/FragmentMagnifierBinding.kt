package app.databinding

import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import app.R
import app.binding.StaticLayoutBinding
import app.seekbar.VerticalSeekBar

/**
 * Binding of layout magnifier_fragment: the camera preview and its surface, the first-use tip, the finish, capture,
 * gallery and torch buttons, the brightness and zoom bars and the zoom slider.
 */
open class FragmentMagnifierBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val previewView: PreviewView = root.findViewById(R.id.preview_view)
    val surfaceView: SurfaceView = root.findViewById(R.id.surface_view)
    val tipText: TextView = root.findViewById(R.id.tip_text)
    val finishButton: ImageView = root.findViewById(R.id.finish_button)
    val selectionButton: ImageView = root.findViewById(R.id.selection_button)
    val galleryButton: ImageView = root.findViewById(R.id.gallery_button)
    val flashlightButton: ImageView = root.findViewById(R.id.flashlight_button)
    val brightnessBar: VerticalSeekBar = root.findViewById(R.id.brightness_bar)
    val zoomBar: VerticalSeekBar = root.findViewById(R.id.zoom_bar)
    val seekBar: SeekBar = root.findViewById(R.id.seek_bar)
}
