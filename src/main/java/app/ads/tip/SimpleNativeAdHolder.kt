/*
 * Inflates the most basic native ad layout and exposes its title, main image, call-to-action text,
 * media container and click area through NativeAdBinder getter overrides. inflate stores the
 * binding that every getter reads, so it must come first.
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
import app.ads.nativead.binder.SimpleNativeAdBinding

class SimpleNativeAdHolder : NativeAdBinder() {

    lateinit var binding: SimpleNativeAdBinding

    override fun inflate(context: Context, view: ViewGroup, item: ImageTile): View {
        // attachToRoot is false, so the caller adds the returned root to the parent.
        val ui = SimpleNativeAdBinding.inflate(LayoutInflater.from(context), view, false)
        this.binding = ui
        return ui.root
    }

    override fun getMainImageView(): ImageView {
        return binding.mainImage
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    /**
     * The return type is nullable to match the overridden declaration, but this holder always
     * returns its binding's callToAction view.
     */
    override fun getCallToActionView(): TextView? {
        return binding.callToAction
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getClickView(): View {
        return binding.clickArea
    }
}
