package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout audio_adapter_item (a row of the audio list): its icon, size and length texts and its action view. */
abstract class AudioAdapterItemBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val audioDo: View,
    @JvmField val iconImage: ImageView,
    @JvmField val lengthText: TextView,
    @JvmField val sizeText: TextView,
) : StaticLayoutBinding(bindingComponent, root)
