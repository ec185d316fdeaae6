package app.quavilor.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.quavilor.R

/** Binding of layout quavilor_fragment_cutout: the cutout page's title, the page it embeds, its progress and the message shown without one. */
class DrawFeedPage(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val title: TextView = root.findViewById(R.id.title)

    @JvmField
    val container: View = root.findViewById(R.id.container)

    @JvmField
    val content: View = root.findViewById(R.id.content)

    @JvmField
    val progress: View = root.findViewById(R.id.progress)

    @JvmField
    val message: TextView = root.findViewById(R.id.message)
}
