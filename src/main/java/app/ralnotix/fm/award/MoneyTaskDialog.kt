/*
 * Shows a dialog that compares a money value with a max value, both read as floats from the
 * fragment arguments in onActivityCreated. That method fills tvAmount with the formatted money in
 * a larger colored span and fills tvProgress with the remaining amount and the integer target,
 * both colored. It then sets the receive button text and click handlers and passes both values to
 * progressView. onStop cancels and clears that progress view's animator.
 */
package app.ralnotix.fm.award

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Toaster
import app.bootstrap.AppBootstrap
import app.animation.animate
import app.layout.libcommon.binding.impl.DialogMoneyTaskBinding as MoneyTaskBinding
import app.award.dialog.BaseDialogFragment
import app.core.di.AppComponentHolder
import app.tools.android.ui.display.screen.ScreenUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as SpanHelper
import com.alibaba.android.arouter.facade.annotation.Route
import common.ui.util.display.DisplayUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import java.util.Locale

@Route(path = "/libcommon/ralnotix/fm/video/dialog")
class MoneyTaskDialog : BaseDialogFragment<MoneyTaskBinding>() {

    /**
     * Filled from the arguments in onActivityCreated and stays 0 when there are none; copied to
     * progressView at the end of that method.
     */
    @JvmField
    var money = 0f

    @JvmField
    var max = 0f

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 23)
            oOooO00O.o0o00o(byteArrayOf(), 27)
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }

    /**
     * Inflates without attaching to container, leaving placement of the root view to the caller.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(inflater, container, false)
    }

    /**
     * Screen height less 74dp, converted through the application's context rather than an
     * activity.
     */
    override fun getDialogHeight(): Int {
        return ScreenUtils.screenHeight() - DisplayUtils.dp2px(
            AppComponentHolder.baseAppComponent.application(), 74
        )
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(oOooO00O.o0o00o(byteArrayOf(), 39))
            max = it.getFloat(oOooO00O.o0o00o(byteArrayOf(), 222))
        }
        Toaster.d(oOooO00O.o0o00o(byteArrayOf(), 103))
        val string = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 220), money)
        val titleText = string + ""
        val colorMoney = Color.parseColor(StringDecoder.decode(byteArrayOf(), 98))
        val tvTitle = SpannableString(titleText)
        // Spans are applied only when the parsed color is non-zero, since an ARGB value of 0 is
        // fully transparent black; parseColor throws on an unparseable string before this check.
        if (colorMoney != DEFAULT_VALUE) {
            val stringIndex = titleText.indexOf(string)
            if (stringIndex >= 0) {
                // Size 63 is in dp because the second argument is true, and the span covers
                // exactly the formatted amount.
                tvTitle.setSpan(
                    AbsoluteSizeSpan(63, true),
                    stringIndex,
                    stringIndex + string.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setColorSpan(
                    colorMoney,
                    tvTitle,
                    stringIndex,
                    stringIndex + string.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.tvAmount.text = tvTitle
        // The remaining amount never goes negative: max 30 and money 12.5 give 17.5, while money
        // 35 gives 0.
        val getMoney = if (max >= money) max - money else 0f
        val str = String.format(Locale.getDefault(), oOooO00O.o0o00o(byteArrayOf(), 50), getMoney)
        // The target is truncated to an integer, e.g. 30.9 becomes "30", so the highlight search
        // below looks for this truncated text.
        val init = max.toInt().toString()
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 156, builder, str)
        // The result ends with the integer target followed by 元; the highlight search below
        // matches str and init inside it.
        val tvGetMoney = builder.append(StringDecoder.decode(byteArrayOf(), 95)).append(init).append('元')
            .toString()
        val highlights = arrayOf<String?>(str, init)
        val colorState = Color.parseColor(StringDecoder.decode(byteArrayOf(), 161))
        val spannable = SpannableString(tvGetMoney)
        if (colorState != DEFAULT_VALUE) {
            // Color each value until one is missing from the text
            for (strList in highlights) {
                if (strList != null) {
                    val indexOf = tvGetMoney.indexOf(strList)
                    if (indexOf < 0) {
                        break
                    }
                    SpanHelper.setColorSpan(
                        colorState,
                        spannable,
                        indexOf,
                        indexOf + strList.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        binding.tvProgress.text = spannable

        var buttonText = StringDecoder.decode(byteArrayOf(), 200)
        // When AppBootstrap.checkSdkState() returns false, the button text is rebuilt through
        // SpanHelper.buildDecoded from the original text.
        if (!AppBootstrap.checkSdkState()) {
            val builder1 = StringBuilder()
            buttonText = SpanHelper.buildDecoded(byteArrayOf(), 172, builder1, buttonText)
        }
        binding.btnReceive.text = buttonText

        binding.btnReceive.setOnClickListener(AwardClickListener(this))
        binding.btnClose.setOnClickListener(DialogDismissClickListener(this))

        binding.btnReceive.animate(viewLifecycleOwner)

        binding.progressView.mMoney = money
        // The progress view takes the target as an Int, which drops any fraction of max, while
        // money stays a Float.
        binding.progressView.mMax = max.toInt()
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cancelling here and nulling the field stops a running progress animation when the dialog
     * stops and drops the reference to it.
     */
    override fun onStop() {
        super.onStop()
        val barView = binding.progressView
        barView.animator?.cancel()
        barView.animator = null
    }
}
