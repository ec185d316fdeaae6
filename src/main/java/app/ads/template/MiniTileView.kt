/*
 * Inflates the welcome-dialog layout binding and hands its icon, click, body, call-to-action and
 * title views to the NativeAdBinder base through overrides.
 */
package app.ads.template

import app.ads.binder.NativeAdBinder
import app.ui.tile.ImageTile
import app.ads.nativead.binder.DialogWelcomeBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class MiniTileView : NativeAdBinder() {
    /**
     * Set only by inflate; reading it earlier throws UninitializedPropertyAccessException, so
     * every getter below needs inflate to have run first.
     */
    lateinit var holder: DialogWelcomeBinding

    override fun inflate(context: Context, parent: ViewGroup, tile: ImageTile): View {
        // Passing false for attachToParent leaves adding the returned root to parent up to the
        // caller.
        holder = DialogWelcomeBinding.inflate(LayoutInflater.from(context), parent, false)
        return holder.root
    }

    override fun getIconView(): ImageView? {
        return holder.iconView
    }

    override fun getClickView(): View {
        return holder.clickView
    }

    override fun getBodyView(): TextView {
        return holder.bodyView
    }

    override fun getCallToActionView(): TextView {
        return holder.callToActionView
    }

    override fun getTitleView(): TextView {
        return holder.titleView
    }
}
