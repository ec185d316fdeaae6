package app.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The spinner shown over a page while its wallpaper downloads; it hands its result code on as it closes. */
class LoadingDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        LoadingDialogBinding.inflate(inflater, container, false)

    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)
}
