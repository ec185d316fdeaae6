package app.cleaner.scenes.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_item_landing_guide: a card offered on a scene's landing page, with its action button. */
abstract class LandingGuideItemBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val iconImage: ImageView,
    val titleText: TextView,
    val summaryText: TextView,
    val actionButton: TextView
) : StaticLayoutBinding(bindingComponent, root)
