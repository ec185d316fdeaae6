package app.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.mine.R
import app.model.MessageItem
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout mine_item_menu: a menu row of the mine page, showing its [item]'s title by its icon or animation. */
class MineMenuBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    @JvmField
    val title: TextView = root.findViewById(R.id.title)

    var item: MessageItem? = null
        set(value) {
            field = value
            invalidateAll()
        }

    override fun executeBindings() {
        super.executeBindings()
        title.text = item?.title
    }
}
