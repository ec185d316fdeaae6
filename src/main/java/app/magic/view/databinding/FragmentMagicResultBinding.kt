/*
 * Wraps the result page's layout, whose views are reached only through its included content
 * layout.
 */
package app.magic.view.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticLayoutBinding
import app.magic.view.R

/** Binding of layout magic_fragment_result (the magic effect's result page): its included [content]. */
class FragmentMagicResultBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * The included layout's root is found by the id content and bound separately with the same
     * binding component, so its views are read as fields of content.
     */
    @JvmField val content: MagicLayoutResultBinding = MagicLayoutResultBinding(bindingComponent, root.findViewById(R.id.content))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentMagicResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.magic_fragment_result, container, attachToParent)
    }
}
