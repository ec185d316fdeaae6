/*
 * Menu item adapter that inflates ItemHolderBinding and exposes its icon, title and subtitle
 * views. The class is open so it can be subclassed. The getters read the lateinit binding, so they
 * work only after createItemView has run.
 */
package app.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cleanup.ui2.databinding.ItemHolderBinding
import app.ui.menu.holder.MenuItemAdapter

open class ItemHolder : MenuItemAdapter() {

    lateinit var binding: ItemHolderBinding

    override fun createItemView(inflater: LayoutInflater, group: ViewGroup): View {
        // The group is passed for layout parameters, but with attach set to false the caller adds
        // the view itself.
        binding = ItemHolderBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun getIconView(): ImageView = binding.icon
    override fun getTitleView(): TextView = binding.title

    override fun getSubtitleView(): TextView = binding.subtitle
}
