/*
 * Fills a NativeAdBinder from a news layout binding that supplies its click view, media container,
 * title, body and main image. Because binding is lateinit, calling any getter before inflate
 * throws.
 */
package app.ads.tip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.databinding.AdRenderNewsNativeBinding
import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile

class NewsAdView : NativeAdBinder() {

    lateinit var binding: AdRenderNewsNativeBinding

    override fun getClickView(): View = binding.clickView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getTitleView(): TextView = binding.titleView

    override fun getBodyView(): TextView = binding.bodyView

    override fun getMainImageView(): ImageView = binding.mainImageView

    override fun inflate(context: Context, parent: ViewGroup, tile: ImageTile): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching to parent; the caller places the returned root, and tile is
        // unused here.
        binding = AdRenderNewsNativeBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
