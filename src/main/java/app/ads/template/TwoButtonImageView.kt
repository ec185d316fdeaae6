/*
 * Inflates the two-button image ad layout and exposes its click, media container, main image,
 * body, call-to-action and title views to the NativeAdBinder base. A separate clickImage view is
 * also wired at inflate time to pass taps on to an optional clickListener. The lambda reads that
 * field on each tap, so callers may set or replace the listener before or after inflating.
 */
package app.ads.template

import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile
import app.ads.nativead.binder.AdTmplTwoBtnImageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TwoButtonImageView : NativeAdBinder() {
    /**
     * Assigned in inflate; any getter called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holder: AdTmplTwoBtnImageBinding
    /**
     * While this is null, taps on clickImage do nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun inflate(context: Context, parent: ViewGroup, tile: ImageTile): View {
        holder = AdTmplTwoBtnImageBinding.inflate(LayoutInflater.from(context), parent, false)
        // Forwards clicks on the image to clickListener, if one is set
        holder.clickImage.setOnClickListener(View.OnClickListener { v ->
            if (clickListener != null) {
                // The !! is needed because clickListener is a mutable var property, so Kotlin will
                // not smart-cast it after the null check.
                clickListener!!.onClick(v)
            }
        })
        return holder.root
    }

    override fun getClickView(): View? {
        return holder.clickView
    }

    override fun getMediaContainer(): ViewGroup {
        return holder.mediaContainer
    }

    override fun getMainImageView(): ImageView {
        return holder.mainImageView
    }

    override fun getBodyView(): TextView {
        return holder.bodyView
    }

    override fun getCallToActionView(): TextView? {
        return holder.callToActionView
    }

    override fun getTitleView(): TextView {
        return holder.titleView
    }
}
