package app.magic.view.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import app.magic.view.R

/**
 * Binding of layout magic_layout_result (the content of the magic effect's result page): back button, title, picture with
 * its loading group, effect list, the main button, save and share (the result group) and the ad container.
 */
class MagicLayoutResultBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val ivBack: ImageView = root.findViewById(R.id.iv_back)
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    @JvmField val ivImage: ImageView = root.findViewById(R.id.iv_image)
    @JvmField val groupLoading: Group = root.findViewById(R.id.group_loading)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val btnOne: TextView = root.findViewById(R.id.btn_one)
    @JvmField val btnSave: AppCompatButton = root.findViewById(R.id.btn_save)
    @JvmField val btnShare: AppCompatButton = root.findViewById(R.id.btn_share)
    @JvmField val groupResult: Group = root.findViewById(R.id.group_result)
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
}
