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

        mediaContainer()?.apply {
            videoList.add(this)
            removeAllViews()
            (tile.mediaView.parent as? ViewGroup)?.removeAllViews()
            addView(tile.mediaView)
        }
        titleView()?.let { videoList.add(it); it.text = tile.titleText }
        bodyView()?.let  { videoList.add(it); it.text = tile.bodyText }
        callToActionView()?.let { videoList.add(it); it.text = tile.callToActionText }
        iconView()?.let { videoList.add(it)
            ImageLoader.instance.display(it, tile.iconUrl)
        }
        mainImageView()?.let { videoList.add(it); tile.mainBitmap?.takeIf { !it.isRecycled }?.let { b ->
            it.visibility = View.VISIBLE; it.setImageBitmap(b)
        }}

        clickView()?.setOnClickListener(OnClickListener(tile))

        // Notify the tile's listener once the group is attached to a window.
        if (group.isAttachedToWindow) {
            tile.listener?.onAttached(group, videoList)
        } else {
            group.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    group.removeOnAttachStateChangeListener(this)
                    tile.listener?.onAttached(group, videoList)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        return view
    }

    abstract fun inflate(context: Context, group: ViewGroup, tile: ImageTile): View
    open fun titleView(): TextView? = null
    open fun bodyView(): TextView? = null
    open fun callToActionView(): TextView? = null
    open fun iconView(): ImageView? = null
    open fun mainImageView(): ImageView? = null
    open fun mediaContainer(): ViewGroup? = null
    open fun clickView(): View? = null
}
