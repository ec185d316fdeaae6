/*
 * Holds the embedded web page's toolbar and the frame for the page, both looked up by id when the
 * binding is built from its root; the companion inflates it through DataBindingUtil.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.R
import app.ui.databinding.LayoutBinding

/** Binding of layout pi__layout_web_embed: the embedded web page's toolbar and the frame that holds the page. */
open class PiLayoutWebEmbedBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val container: FrameLayout = root.findViewById(R.id.container)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PiLayoutWebEmbedBinding =
            DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_embed, parent, attachToParent)
    }
}
