/*
 * Inflates a full-size native ad layout, starts a looping Lottie animation in it and exposes the
 * title, body, icon, main image, media container and click area through NativeAdBinder getter
 * overrides. The binding stored by inflate backs every getter, so inflate has to be called before
 * any of them.
 */
package app.ads.tip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile
import app.ads.nativead.binder.FullNativeAdBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class FullNativeAdHolder : NativeAdBinder() {

    /**
     * Set only in inflate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FullNativeAdBinding

    override fun inflate(context: Context, view: ViewGroup, item: ImageTile): View {
        val ui = FullNativeAdBinding.inflate(LayoutInflater.from(context), view, false)
        this.binding = ui

        val lottie: LottieAnimationView = ui.animationView
        // The image assets folder is set before the animation is loaded, so that images the
        // animation references are looked up in that folder.
        lottie.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 142))
        // StringCipher and StringDecoder are aliases of the same imported class.
        lottie.setAnimation(StringCipher.decode(byteArrayOf(), 43))
        // INFINITE makes the animation loop until something stops it. It starts as soon as the
        // layout is inflated.
        lottie.repeatCount = LottieDrawable.INFINITE
        lottie.playAnimation()

        return ui.root
    }

    override fun getMainImageView(): ImageView {
        return binding.mainImage
    }

    /**
     * Among these holders, only this one overrides getIconView.
     */
    override fun getIconView(): ImageView {
        return binding.icon
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getClickView(): View {
        return binding.clickArea
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }
}
