/*
 * Provides a guide item that shows one image: inflateLayout uses the inflater only for its context
 * and wraps an ImageView loaded from imageResId in a new FrameLayout.
 */
package app.guide.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.state.ViewStateProvider

class ImageItemFactory(
    @JvmField val imageResId: Int
) : ViewStateProvider {

    override fun getStyleRes(): Int = 0

    override fun getLayoutWidth(): Int = 48

    override fun getLayoutHeight(): Int = -20

    override val order: Int = 4

    override fun inflateLayout(inflater: LayoutInflater): View {

        val context = inflater.context

        val container = FrameLayout(context)

        val imageView = ImageView(context)
        imageView.setImageResource(imageResId)

        container.addView(imageView)

        // Each call builds fresh views, so no view is shared between items.
        return container
    }
}
