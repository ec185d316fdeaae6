/*
 * Shows a dialog that the user cannot cancel: it plays an animation, places an ad in a container
 * view, and closes through a close button that clears logs and reports a result. createBinding
 * inflates and stores the binding. onActivityCreated then uses it to start the animation, load the
 * ad and set the close handler, so the binding must exist before that callback.
 */
package app.ui.dialog

import app.wallpaper.main.ui.databinding.WallpaperAdSettingSuccessDialogBinding
import app.common.dialog.BaseDialogFragment
import app.dialog.launcher.DialogLauncher
import app.storage.prefs.CacheCleaner
import app.ui.ad.AdStyleViewHolder as AdCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import androidx.databinding.ViewDataBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class WallpaperAdSettingSuccessDialog : BaseDialogFragment() {
    lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    override fun onEmptyState() {

    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return WallpaperAdSettingSuccessDialogBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        ).also { binding = it }
    }
    /**
     * A transparent color drawable leaves no visible window background behind the layout.
     */
    override fun backgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(
            ClosingKeyListener()
        )


        // The animation source is built from a byte array and a numeric argument by a helper.
        // playAnimation starts it as soon as it is set.
        binding.bgGuide.setAnimation(oOooO00O.o0o00o(byteArrayOf(), 113))
        binding.bgGuide.playAnimation()

        // The ad goes into binding.ad with this dialog passed along, a new AdCallback and an empty
        // trailing lambda, so that last argument runs nothing.
        DialogLauncher.displayIn(StringCodec.decode(byteArrayOf(), 188), binding.ad, this, AdCallback(), {})

        binding.close.setOnClickListener {
            // Logs are cleared before result -2 is reported and the dialog is dismissed.
            // dismissAllowingStateLoss does not throw if the state is already saved.
            CacheCleaner.clearLogs()
            reportResult(-2)
            dismissAllowingStateLoss()
        }
    }

}
