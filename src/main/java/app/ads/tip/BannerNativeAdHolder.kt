/*
 * Inflates a banner-style native ad layout and exposes its title, body, main image, media
 * container and click area through NativeAdBinder getter overrides. inflate must run first,
 * because it stores the binding that every getter reads.
 */
package app.ads.tip

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile
import app.ads.nativead.binder.BannerNativeAdBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

// The constructor flag is accepted but not used.
class BannerNativeAdHolder(titleInvisible: Boolean) : NativeAdBinder() {

    /**
     * The no-argument constructor delegates to the primary one with false.
     */
    constructor() : this(false)

    /**
     * Assigned only in inflate, so calling any getter before inflate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BannerNativeAdBinding

    override fun inflate(context: Context, view: ViewGroup, item: ImageTile): View {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the returned root itself.
        val ui = BannerNativeAdBinding.inflate(LayoutInflater.from(context), view, false)
        this.binding = ui

        // The title colour comes from a string decoded at run time. Color.parseColor throws
        // IllegalArgumentException if that string is not a colour it can parse.
        ui.title.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 49)))

        return binding.root
    }

    override fun getMainImageView(): ImageView {
        return binding.mainImage
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getClickView(): View {
        return binding.clickArea
    }
}
