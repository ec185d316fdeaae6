/*
 * Shows a permission dialog whose title and message come from the fragment arguments, with a
 * settings button and a confirm button. createBinding inflates the layout, copies any present text
 * into it and hands the fragment itself to both click listeners, so they can reach it and its
 * event tag. The base class takes the fixed dp size and the background from the overrides below.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment
import app.core.di.AppComponentHolder
import app.base.ui.dialog.view.background.shape.BackgroundDrawable
import com.android.client.app.R.layout as SceneResources
import app.scenes.core.databinding.PermissionDialogBinding
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Permission dialog fragment
 * 授权弹窗
 */
class PermissionDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PermissionDialogBinding

    var message = ""

    /** The event tag that the buttons report under, kept in the arguments so a restored dialog has it. */
    var eventTag: String?
        get() = arguments?.getString("eventTag")
        set(value) = requireArguments().putString("eventTag", value)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 112)
            StringDecoder.decode(byteArrayOf(), 171)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, SceneResources.scenes_permission_dialog, container, false)
        // Each text is set only when its argument is present, so a missing key leaves the layout's
        // own text in place.
        arguments?.getString(oOooO00O.o0o00o(byteArrayOf(), 84))?.let {
            binding.titleView.text = it
        }
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 80))?.let {
            binding.messageView.text = it
        }
        binding.settingsButton.setOnClickListener(SettingsClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        return binding
    }

    override fun getDialogWidth(): Int {
        // Scales by screen density and adds 0.5 before truncating: at density 2.75, 361 × 2.75 =
        // 992.75, plus 0.5 is 993.25, giving 993 px.
        val context = AppComponentHolder.baseAppComponent.context()
        // 361dp in pixels, rounded
        return (MessageFormatter.metricsOf(byteArrayOf(), 7, context.resources).density * 361f + 0.5f).toInt()
    }

    override fun getDialogHeight(): Int {
        // At density 2.0, 311 × 2 + 0.5 = 622.5, which truncates to 622 px.
        val context = AppComponentHolder.baseAppComponent.context()
        // 311dp in pixels, rounded
        return (MessageFormatter.metricsOf(byteArrayOf(), 7, context.resources).density * 311f + 0.5f).toInt()
    }

    override fun getBackgroundDrawable(): Drawable {
        return BackgroundDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEmptyState() {
    }
}
