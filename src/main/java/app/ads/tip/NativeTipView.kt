/*
 * Inflates the native tip layout and exposes its icon, click, title and main image views to the
 * NativeAdBinder base. Views it does not override, such as body or call-to-action, come from
 * whatever the base class returns.
 */
package app.ads.tip

import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile
import app.ads.nativead.binder.NativeTipBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class NativeTipView : NativeAdBinder() {
    /**
     * Set only by inflate, so the getters fail if called first.
     */
    lateinit var holder: NativeTipBinding

    override fun inflate(context: Context, parent: ViewGroup, tile: ImageTile): View {
        holder = NativeTipBinding.inflate(LayoutInflater.from(context), parent, false)
        // The root is returned unattached, because inflate passed false for attachToParent.
        return holder.root
    }

    override fun getIconView(): ImageView? {
        return holder.iconView
    }

    override fun getClickView(): View? {
        return holder.clickView
    }


    override fun getTitleView(): TextView? {
        return holder.titleView
    }

    override fun getMainImageView(): ImageView? {
        return holder.mainImageView
    }
}
