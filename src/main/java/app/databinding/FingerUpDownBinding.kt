package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout view_finger_up_down_component: the finger hint that the highlight overlay holds. */
class FingerUpDownBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
