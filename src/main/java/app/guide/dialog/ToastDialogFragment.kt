/*
 * Shows a small dialog with a message and an animation, and dismisses itself when the animation
 * ends. createBinding inflates the layout and keeps the binding, which onActivityCreated later
 * reads, so inflation must happen before that callback. The message and the animate flag come from
 * the fragment arguments, and the flag chooses which animation asset is loaded. The background is
 * a rounded drawable, and onStart turns off dimming behind the window.
 */
package app.guide.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.drawable.RoundedDrawable as RoundedColorDrawable
import app.common.dialog.BaseDialogFragment as BaseDialogFragment
import app.magic.view.R.layout as MagicResultType
import app.main.core.magic.databinding.EmptyStateHolder
import app.scenes.ui.lottie.o0OoO00O
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ToastDialogFragment : BaseDialogFragment() {

    /**
     * Set only in createBinding; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EmptyStateHolder
    /**
     * Stays as the default when there are no arguments or the key is missing.
     */
    private var message: String = ""
    private var animate: Boolean = true

    companion object {
        private val TAG = StringDecoder.decryptString(byteArrayOf(), 161)
        private val NAME = oOooO00O.o0o00o(byteArrayOf(), 238)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            MagicResultType.magic_fragment_toast_dialog,
            container,
            false
        )
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        // The Long literal is past Int range, so toInt wraps it: 3424789026 − 4294967296 =
        // −870178270.
        val drawable = RoundedColorDrawable(context, 3424789026L.toInt())
        // With no context, for example when the fragment is detached, no corner radius is set and
        // the drawable is returned as built.
        context?.let { ctx ->
            val cornerRadius = 12
            // The value 12 is passed to a helper together with the context, and the result becomes
            // the Float radius.
            val radius = o000O0Oo.oOooO00O.oOooO00O.oOooO00O.oOooO00O.oOO0o0OO(ctx, cornerRadius).toFloat()
            drawable.setCornerRadius(radius)
        }
        return drawable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With null arguments, message stays empty and animate stays true.
        arguments?.let {
            message = it.getString(oOooO00O.o0o00o(byteArrayOf(), 112), "")
            animate = it.getBoolean(StringDecoder.decryptString(byteArrayOf(), 97), true)
        }

        with(binding) {
            messageText.text = message

            // False loads one asset and true loads the other, so the flag only changes which
            // animation plays.
            if(!animate) {
                animationView.setAnimation(StringDecoder.decryptString(byteArrayOf(), 1))
            }else{
                animationView.setAnimation(StringDecoder.decryptString(byteArrayOf(), 228))
            }

            animationView.o0OoO00O()
            // The listener is the only place that closes the dialog, so it closes when playback
            // ends.
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    // Allowing state loss keeps the dismiss from throwing if the activity has
                    // already saved its state.
                    dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
        }
    }

    override fun onStart() {
        super.onStart()

        // A null dialog or window makes every safe call below do nothing.
        val window = dialog?.window
        val params = window?.attributes

        // A dim amount of 0 leaves the content behind the dialog undimmed; the attributes are
        // assigned back so the window applies the change.
        params?.dimAmount = 0f
        window?.attributes = params
    }

    fun resetState() {}

    /**
     * The dialog is only as tall as its content.
     */
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
