/*
 * Shows a dialog with a rounded, translucent dark background that plays an animation, wraps its
 * content height and turns off background dimming. The binding is inflated in createBinding and
 * must exist before onActivityCreated starts the animation and attaches an AppNotifyAdapter built
 * from this fragment.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment
import app.common.ui.base.widget.drawable.shape.RoundGradientDrawable
import app.wallpaper.binding.WallpaperDialogAniBinding
import base.ext.ui.dimension.dp2px
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

class WallpaperDialogFragment : BaseDialogFragment() {
    lateinit var binding: WallpaperDialogAniBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = WallpaperDialogAniBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        // The 0xCC alpha makes the fill about 80% opaque (204/255), and toInt keeps the ARGB bits
        // as a signed Int.
        val roundGradientDrawable = RoundGradientDrawable(context, 0xCC222222.toInt())
        // Without a context the corner radius stays at the drawable's default.
        context?.let { context ->
            roundGradientDrawable.cornerRadius = context.dp2px(10)
        }
        return roundGradientDrawable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.animationView.setAnimation(StringCodec.decode(byteArrayOf(), 107))
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(AppNotifyAdapter(this))
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        // A zero dim amount leaves the screen behind undimmed, and the attributes are assigned
        // back so the window applies the change.
        attributes?.dimAmount = 0f
        window?.attributes = attributes
    }

    override fun onEmptyState() {}

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
