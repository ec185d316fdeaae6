package app.core.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_fragment_landing_header_envelope: the list of the card's rows. */
abstract class LandingEnvelopeBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val recyclerView: RecyclerView
) : StaticLayoutBinding(bindingComponent, root)
