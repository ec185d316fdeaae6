/*
 * A dialog fragment, routed by its ARouter path, that shows a red-packet award. It reads amount,
 * money and max from its arguments and styles the amount tip. It then rolls the money figure with
 * NumberRollAnimator and fills the max label, buttons and progress view. Every view comes from the
 * RedPacketTipDialog binding inflated in createBinding, so each cast in the class depends on that
 * inflate. onStop cancels and clears the progress view's animator.
 */
package app.ralnotix.fm.award

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.util.ScreenUtils
import app.core.di.AppComponentHolder.baseAppComponent
import app.animation.ViewScaleAnimator
import app.ralnotix.databinding.RedPacketTipDialog
import app.ralnotix.fm.BaseDialogFragment
import app.model.slider.result.ValueSlider
import app.ralnotix.widget.number.NumberRollAnimator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

@Route(path = "/libcommon/ralnotix/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseDialogFragment() {

    companion object {
        @JvmField
        val surfaceListener: Int = 0

        init {
            oOooO00O.o0o00o(byteArrayOf(), 136)
            oOooO00O.o0o00o(byteArrayOf(), 193)
            oOooO00O.o0o00o(byteArrayOf(), 10)
            StringDecoder.decode(byteArrayOf(), 125)
        }
    }

    /**
     * These three fields are filled from arguments in onActivityCreated. If arguments is null they
     * stay 0, which selects the fixed amount text.
     */
    @JvmField
    var amount: Float = 0f
    @JvmField
    var money: Float = 0f
    @JvmField
    var max: Int = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the inflated root to the caller rather than the
        // container.
        return RedPacketTipDialog.inflate(inflater, container, false)
    }

    // Screen height minus a 74dp margin.
    override fun getDialogHeight(): Int {
        val height = ScreenUtils.getScreenHeight()
        val margin = o000O0Oo.oOooO00O.oOooO00O.oOooO00O.oOooO00O.oOO0o0OO(baseAppComponent.context(), 74)
        return height - margin
    }

    /**
     * The transparent background leaves only the layout's own drawing visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            amount = it.getFloat(oOooO00O.o0o00o(byteArrayOf(), 38))
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 150))
            max = it.getInt(oOooO00O.o0o00o(byteArrayOf(), 177))
        }
        // An amount of exactly 0f, including a missing key, shows fixed text instead of the
        // formatted amount.
        if (amount == 0f) {
            (binding as RedPacketTipDialog).tvAmount.text = oOooO00O.o0o00o(byteArrayOf(), 105)
        } else {
            val sliderAmount = ValueSlider.getInstance().formatValue(amount)
            val tvAmount = (binding as RedPacketTipDialog).tvAmount
            val tips = MessageFormatter.buildWithValue(byteArrayOf(), 171, StringBuilder(), sliderAmount)
            val color = Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 144))
            val ssb = SpannableString(tips)
            // Styling needs a non-zero color and the formatted amount inside tips. For example, at
            // index 4 with length 3, characters 4 to 7 get a 15dp size and the background color.
            if (color != 0) {
                val index = tips.indexOf(sliderAmount)
                if (index >= 0) {
                    ssb.setSpan(AbsoluteSizeSpan(15, true), index, index + sliderAmount.length, 33)
                    ssb.setSpan(BackgroundColorSpan(color), index, index + sliderAmount.length, 33)
                }
            }
            tvAmount.text = ssb
        }

        val target = money
        // The animator receives the view lifecycle owner and a ViewModelObserver wrapping this
        // dialog.
        val animator = NumberRollAnimator(viewLifecycleOwner, ViewModelObserver(this))
        // Animates tvMoney over 1000 ms using 66.01f, with money from the arguments as the target.
        animator.start((binding as RedPacketTipDialog).tvMoney, 1000L, 66.01f, target)

        // The max label starts from a fixed character followed by max, so max 50 yields that
        // character then "50" before formatting.
        val maxText = MessageFormatter.buildWithDecoded(byteArrayOf(), 40, StringBuilder().append('\u6ee1').append(max))
        (binding as RedPacketTipDialog).tvMax.text = maxText
        (binding as RedPacketTipDialog).btnOk.text = StringDecoder.decode(byteArrayOf(), 91)
        (binding as RedPacketTipDialog).btnOk.setOnClickListener(AwardConfirmClickListener(this))
        (binding as RedPacketTipDialog).btnClose.setOnClickListener(AwardCloseClickListener(this))
        // ViewScaleAnimator animates the confirm button, with this dialog passed as the owner.
        ViewScaleAnimator.start((binding as RedPacketTipDialog).btnOk, this)
        (binding as RedPacketTipDialog).progress.mMoney = money
        (binding as RedPacketTipDialog).progress.mMax = max
    }

    /**
     * Because the animator is nullable, cancel runs only if one exists. Setting it to null
     * afterwards drops the progress view's reference.
     */
    override fun onStop() {
        super.onStop()
        val progress = (binding as RedPacketTipDialog).progress
        val animator = progress.animator
        animator?.cancel()
        progress.animator = null
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
