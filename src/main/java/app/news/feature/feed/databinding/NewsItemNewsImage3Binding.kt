/*
 * Looks up each view of the three-picture news row once, by id from the root it is given, so the
 * row's title, address and pictures can be set through these fields without searching the view
 * tree again.
 */
package app.news.feature.feed.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.news.feature.feed.R

/** Binding of layout news_item_news_image3: a news row with three pictures: its title, address and the pictures' row. */
class NewsItemNewsImage3Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val urlView: TextView = root.findViewById(R.id.url_view)

    @JvmField
    val imagesLayout: LinearLayout = root.findViewById(R.id.images_layout)

    /**
     * The three pictures are found from root, not through imagesLayout. A missing id gives null,
     * which fails this non-null field when the binding is built.
     */
    @JvmField
    val image1: ImageView = root.findViewById(R.id.image1)

    @JvmField
    val image2: ImageView = root.findViewById(R.id.image2)

    @JvmField
    val image3: ImageView = root.findViewById(R.id.image3)
}
