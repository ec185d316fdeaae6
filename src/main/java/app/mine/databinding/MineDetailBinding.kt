/*
 * Fills a profile row from a MessageKey. Setting item marks every binding stale, and the next
 * executeBindings copies the item's name and value into the row's text views.
 */
package app.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.mine.R
import app.model.MessageKey

/** Binding of layout mine_item_menu_detail: a row of the profile page, showing its [item]'s name and value. */
class MineDetailBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val container: View = root.findViewById(R.id.container)

    @JvmField
    val icon: ImageView = root.findViewById(R.id.icon)

    @JvmField
    val name: TextView = root.findViewById(R.id.name)

    @JvmField
    val value: TextView = root.findViewById(R.id.value)

    var item: MessageKey? = null
        set(value) {
            field = value
            // The invalidateAll call makes a newly set item, including null, show at the next
            // binding pass.
            invalidateAll()
        }

    override fun executeBindings() {
        super.executeBindings()
        // A null item clears both texts, because the safe calls pass null text.
        name.text = item?.name
        value.text = item?.value
    }
}
