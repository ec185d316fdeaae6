/*
 * A full-screen dialog walks the user through a guide whose stage lives in the observable step
 * property. Each assignment to step swaps the visible view groups and reports an event, and stages
 * 0 and 1 also restart the animation view, while any other value dismisses the dialog.
 * onCreateBinding must run first, because the observer and playGuideAnimation both read binding.
 * The buttons move step up or down and write stages back to GuideHelper, so a later dialog can
 * resume from them.
 */
package app.cleanup.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment
import app.base.ui.core.util.device.AndroidDevice
import app.base.ui.core.util.drawable.shape.BackgroundDrawable
import app.cache.EventReporter
import app.cleanup.common.prefs.GuideHelper
import app.ui.binding.GuideViewBinding
import app.text.ColoredText
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import kotlin.properties.Delegates

class AlbumGuideDialog : BaseDialogFragment() {

    lateinit var binding: GuideViewBinding

    /**
     * The observer runs on every assignment, including the one in onCreateBinding. For example,
     * going from 1 to 2 shows stepOneGroup without animation, and going to 3 or -1 calls dismiss.
     */
    var step: Int by Delegates.observable(-1) { _, _, newValue ->
        when (newValue) {
            0 -> {
                EventReporter.saveValue(StringCipher.decryptString(byteArrayOf(), 100))
                binding.stepOneGroup.visibility = View.GONE
                binding.stepTwoGroup.visibility = View.VISIBLE
                binding.stepText.text = StringCipher.decryptString(byteArrayOf(), 129)
                playGuideAnimation()
            }
            1 -> {
                EventReporter.saveValue(StringCipher.decryptString(byteArrayOf(), 13))
                binding.stepOneGroup.visibility = View.GONE
                binding.stepTwoGroup.visibility = View.VISIBLE
                binding.stepText.text = StringCipher.decryptString(byteArrayOf(), 109)
                playGuideAnimation()
            }
            2 -> {
                EventReporter.saveValue(TextDecoder.decodeString(byteArrayOf(), 127))
                binding.stepOneGroup.visibility = View.VISIBLE
                binding.stepTwoGroup.visibility = View.GONE
            }
            else -> {
                dismiss()
            }
        }
    }
        /**
         * Only this class can change the stage.
         */
        private set

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = GuideViewBinding.inflate(inflater, container, false)
        // This is assigned after inflation because the observer reads binding, so a stored value
        // outside 0..2 closes the dialog at once.
        step = GuideHelper.getInstance().getValue()
        binding.primaryButton.setOnClickListener {
            onPrimaryClick()
        }
        binding.secondaryButton.setOnClickListener {
            onSecondaryClick()
        }
        binding.tertiaryButton.setOnClickListener {
            onEmptyState()
        }
        
        // 设置引导文字，使用ColoredText处理特殊文字
        val coloredText = ColoredText()
        // Four colored segments are appended in order, and Color.parseColor throws
        // IllegalArgumentException if a color string cannot be parsed.
        binding.introText.text = SpannableStringBuilder()
            .append(coloredText.colorize(StringCipher.decryptString(byteArrayOf(), 62), Color.parseColor(StringCipher.decryptString(byteArrayOf(), 43))))
            .append(coloredText.colorize(StringCipher.decryptString(byteArrayOf(), 176), Color.parseColor(StringCipher.decryptString(byteArrayOf(), 237))))
            .append(coloredText.colorize(TextDecoder.decodeString(byteArrayOf(), 172), Color.parseColor(TextDecoder.decodeString(byteArrayOf(), 53))))
            .append(coloredText.colorize(TextDecoder.decodeString(byteArrayOf(), 209), Color.parseColor(TextDecoder.decodeString(byteArrayOf(), 118))))
        return binding
    }

    fun playGuideAnimation() {
        binding.animationView.run {
            if(oOooOOO0()) oOO0o0OO()
            // -1 and 1 match ValueAnimator's INFINITE and RESTART, so the animation loops from its
            // start.
            repeatCount = -1
            repeatMode = 1
            // The listener calls oOooOoO both when the animation ends and when it is cancelled.
            oOO0oo00.oo.oOooOOO0.add(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    oOooOoO()
                }
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    oOooOoO()
                }
            })
            // Only stages 0 and 1 reach this method, so the else branch serves stage 0 and the
            // first branch serves stage 1.
            if (step != 0) {
                setImageAssetsFolder(TextDecoder.decodeString(byteArrayOf(), 25))
                setAnimation(StringCipher.decryptString(byteArrayOf(), 235))
            } else {
                setImageAssetsFolder(TextDecoder.decodeString(byteArrayOf(), 239))
                setAnimation(TextDecoder.decodeString(byteArrayOf(), 170))
            }
            o0OoO00O()
        }
    }

    /**
     * At step 1 this stores 2 and then shows stage 2. At step 0 it moves to 1 without storing, and
     * at step 2 it moves to 3, which dismisses.
     */
    private fun onPrimaryClick() {
        if (step == 1) {
            GuideHelper.getInstance().setValue(step + 1)
        }
        step++
    }

    /**
     * This stores the lower stage before decrementing. From 2 it saves and shows 1, and from 0 it
     * saves -1 and dismisses.
     */
    private fun onSecondaryClick() {
        GuideHelper.getInstance().setValue(step - 1)
        step--
    }


    /**
     * The width and height both take the full screen size.
     */
    override val dialogWidth: Int
        get() = AndroidDevice.getScreenWidth()

    override val dialogHeight: Int
        get() = AndroidDevice.getScreenHeight()

    override val backgroundDrawable: Drawable
        get() = BackgroundDrawable(context, 0)


    /**
     * The tertiary button is routed here, and with an empty body its tap changes nothing.
     */
    override fun onEmptyState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
