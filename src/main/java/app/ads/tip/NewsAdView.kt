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

    override val clickView: View
        get() = binding.clickView

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

    override val titleView: TextView
        get() = binding.titleView

    override val bodyView: TextView
        get() = binding.bodyView

    override val mainImageView: ImageView
        get() = binding.mainImageView

    override fun inflateAdView(context: Context, parent: ViewGroup, tile: ImageTile): View {
        val inflater = LayoutInflater.from(context)
        binding = AdRenderNewsNativeBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
