/*
 * Builds an ad view for an ImageTile: the subclass inflates a layout, then each hook view that
 * exists is filled from the tile and gathered into videoList, which goes to tile.cleanCache with
 * the group once the group is attached to a window. inflate runs before any hook is queried, so a
 * subclass can prepare the views its hooks return.
 */
package app.ads.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.tile.ImageTile
import app.image.loader.ImageLoader

abstract class NativeAdBinder : ViewFactory {

    override fun createView(context: Context, group: ViewGroup, tile: ImageTile): View {
        val ctx = context
        val view = inflate(ctx, group, tile)

        val videoList = mutableListOf<View>()

        // The tile's view is first removed from its current parent, since Android refuses to add a
        // child that already has one.
        getMediaContainer()?.apply {
            videoList.add(this)
            removeAllViews()
            (tile.view.parent as? ViewGroup)?.removeAllViews()
            addView(tile.view)
        }
        getTitleView()?.let { videoList.add(it); it.text = tile.title }
        getBodyView()?.let  { videoList.add(it); it.text = tile.subtitle }
        getCallToActionView()?.let { videoList.add(it); it.text = tile.category }
        getIconView()?.let { videoList.add(it)
            ImageLoader.instance.display(it, tile.footer)
        }
        // A null or recycled bitmap leaves the image view untouched, visibility included.
        getMainImageView()?.let { videoList.add(it); tile.bitmap?.takeIf { !it.isRecycled }?.let { b ->
            it.visibility = View.VISIBLE; it.setImageBitmap(b)
        }}

        getClickView()?.setOnClickListener(OnClickListener(tile))

        // Notify the tile's listener once the group is attached to a window.
        if (group.isAttachedToWindow) {
            tile.cleanCache?.invoke(group, videoList)
        } else {
            group.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so a later reattach does not call cleanCache
                    // again.
                    group.removeOnAttachStateChangeListener(this)
                    tile.cleanCache?.invoke(group, videoList)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        return view
    }

    abstract fun inflate(context: Context, group: ViewGroup, tile: ImageTile): View
    open fun getTitleView(): TextView? = null
    open fun getBodyView(): TextView? = null
    open fun getCallToActionView(): TextView? = null
    open fun getIconView(): ImageView? = null
    open fun getMainImageView(): ImageView? = null
    open fun getMediaContainer(): ViewGroup? = null
    open fun getClickView(): View? = null
}
