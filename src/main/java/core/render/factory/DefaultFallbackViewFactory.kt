package core.render.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.binder.ViewFactory
import app.ui.tile.ImageTile

/**
 * The view of an ad that draws itself (image mode): the given [template]'s view, else the tile's own
 * view taken off its old parent. With [clickMode] 1 the view is handed to the tile's click registration.
 */
class DefaultFallbackViewFactory(
    private val template: ViewFactory?,
    private val clickMode: Int
) : ViewFactory {

    override fun createView(context: Context, group: ViewGroup, tile: ImageTile): View {
        template?.let { return it.createView(context, group, tile) }
        val view = tile.view
        (view.parent as? ViewGroup)?.removeView(view)
        if (clickMode == 1) {
            tile.cleanCache?.invoke(group, listOf(view))
        }
        return view
    }
}
