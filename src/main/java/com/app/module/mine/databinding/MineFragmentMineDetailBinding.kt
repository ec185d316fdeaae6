/*
 * Looks up the profile page's list and sign-out button once, when the binding is made on its root
 * view.
 */
package com.app.module.mine.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import com.app.module.mine.R

/** Binding of layout mine_fragment_mine_detail: the profile page's rows and its sign-out button. */
class MineFragmentMineDetailBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * Found by id on the root, so the layout must hold recycler_view.
     */
    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    @JvmField
    val btnLogout: Button = root.findViewById(R.id.btn_logout)
}
