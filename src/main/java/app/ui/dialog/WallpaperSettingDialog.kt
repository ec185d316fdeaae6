/*
 * Shows a wallpaper setting dialog with a loading indicator and two buttons that can't be
 * cancelled by back press or an outside touch. Each button passes BUTTON_NEGATIVE or
 * BUTTON_POSITIVE to dispatchResult and then dismisses the dialog. createBinding fills the binding
 * field, and onActivityCreated reads it, so createBinding must run first.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.wallpaper.setting.R
import app.router.extensions.debouncedClicks
import app.award.dialog.BaseDialogFragment
import com.example.wallpaper.setting.databinding.SettingDialogBinding
import com.widget.progress.android.spinner.style.LoadingDrawable
import app.ui.databinding.LayoutBinding as oOO0oo00_2

class WallpaperSettingDialog : BaseDialogFragment<SettingDialogBinding>() {

    override lateinit var binding: SettingDialogBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SettingDialogBinding {
        val binding = oOO0oo00_2.oo00oo00(
            inflater, R.layout.wallpaper_setting_with_btn_dialog, parent, /*attachToRoot*/ false, null
        ) as SettingDialogBinding
        // Kept so onActivityCreated can reach loading, noBtn and yesBtn; reading this lateinit
        // field before it is assigned throws.
        this.binding = binding
        return binding
    }

    override fun dialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onEmptyState() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Together with the next line, this stops the platform's default cancel on back press or
        // outside touch, so the dialog closes through the two buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(CancelKeyListener())

        val progress = LoadingDrawable()
        binding.loading.indeterminateDrawable = progress

        binding.noBtn.debouncedClicks {
            dispatchResult(DialogInterface.BUTTON_NEGATIVE)
            // Dismissing while allowing state loss keeps a late click from throwing after the
            // host's state is saved.
            dismissAllowingStateLoss()
        }
        binding.yesBtn.debouncedClicks {
            dispatchResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
