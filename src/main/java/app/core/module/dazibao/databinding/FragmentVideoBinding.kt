/*
 * Looks up each of the video page's views by id once, as the binding is built, and exposes them as
 * @JvmField fields so Java callers read them directly. The fields have non-null Kotlin types, so
 * an id missing from root's layout makes construction throw rather than leave a null field.
 */
package app.core.module.dazibao.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.core.module.dazibao.R

/** Binding of layout quavilor_fragment_video_scale: the video page's title bar, its content page and the message shown without one. */
class FragmentVideoBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val closeView: View = root.findViewById(R.id.close_view)

    @JvmField
    val playerContainer: View = root.findViewById(R.id.player_container)

    @JvmField
    val contentLayout: View = root.findViewById(R.id.content_layout)

    @JvmField
    val fragmentContainer: View = root.findViewById(R.id.fragment_container)

    @JvmField
    val placeholderView: View = root.findViewById(R.id.placeholder_view)

    @JvmField
    val messageText: TextView = root.findViewById(R.id.message_text)
}
