/*
 * Looks up a video news row's views once, when the binding is built, as public @JvmField fields
 * that Java callers read directly with no getter. A layout without one of these ids makes
 * construction throw.
 */
package app.client.feature.news.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.client.feature.news.R

/** Binding of layout news_item_news_video: a video news row: its title, source and cover. */
class NewsItemNewsVideoBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val sourceView: TextView = root.findViewById(R.id.source_view)

    @JvmField
    val coverView: ImageView = root.findViewById(R.id.cover_view)
}
