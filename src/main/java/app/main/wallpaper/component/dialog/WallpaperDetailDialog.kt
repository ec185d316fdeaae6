/*
 * Shows the set-done message in a dialog fragment. createBinding inflates its binding for the base
 * class, and once the view exists the close button is wired up.
 */
package app.main.wallpaper.component.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment

/** Tells that the live wallpaper is set; its button closes it with -2. */
class WallpaperDetailDialog : BaseDialogFragment() {

    private lateinit var binding: WallpaperDetailDialogBinding

    /**
     * The binding is kept in a field before it is returned, because onViewCreated reads closeText
     * from it later.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperDetailDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeText.setOnClickListener {
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }
}
