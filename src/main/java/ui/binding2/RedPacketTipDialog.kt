package ui.binding2

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/** Binding of layout change_bg_layout_edit_image_part1 (the thumbnail tabs): its tab row and thumbnail list; the layout declares no variables. */
abstract class RedPacketTipDialog(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val tabLayout: TabLayout,
    @JvmField val thumbnailRecycleView: RecyclerView,
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /** The thumbnail list and the tab row under the names the background editor reads them by. */
    val recyclerView: RecyclerView get() = thumbnailRecycleView
    val scroller: TabLayout get() = tabLayout
}
