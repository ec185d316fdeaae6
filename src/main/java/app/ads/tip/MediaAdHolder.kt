/*
 * Fills a NativeAdBinder from a single-media layout binding that supplies its click view, media
 * container and main image. inflate must run before any getter, because binding is lateinit.
 */
package app.ads.tip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.nativead.databinding.AdRenderSingleMediaNativeBinding
import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile

class MediaAdHolder : NativeAdBinder() {

    lateinit var binding: AdRenderSingleMediaNativeBinding

    override fun getClickView(): View = binding.clickView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getMainImageView(): ImageView = binding.mainImageView

    override fun inflate(context: Context, parent: ViewGroup, tile: ImageTile): View {
        val inflater = LayoutInflater.from(context)
        // Not attached to parent; the root is returned for the caller to place, and tile is not
        // used.
        binding = AdRenderSingleMediaNativeBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
