/*
 * Shows a dialog near full screen height with a withdrawal amount, a tip line and a progress bar,
 * all set up in onActivityCreated after the base class has created the binding. The two argument
 * floats drive the flow: the integer part of mMax is put into the amount text, enlarged and
 * colored, and mMoney compared with mMax picks the button text. Both values also go to the
 * progress view. Click listeners for withdraw and close get this fragment.
 */
package app.ralnotix.fm.award

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.di.AppComponentHolder
import app.tools.android.ui.display.screen.ScreenUtils
import app.crash.Toaster
import app.animation.animate as setClickScaleAnimation
import app.layout.libcommon.binding.impl.DialogWithdrawCashBinding as LibcommonDialogWithdrawCashBinding
import app.ralnotix.fm.BaseDialogFragment
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as DecodeHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.ralnotix.fm.award.CopyButtonListener as WithdrawClickListener
import app.ralnotix.fm.award.RedPacketDismissClickListener as CloseClickListener
import common.ui.util.display.DisplayUtils as ResourceTool
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * 提现
 */
@Route(path = "/ralnotix/fmt/withdraw")
class WithdrawFragment : BaseDialogFragment() {

    /**
     * Stays 0 if there are no arguments, which makes mMoney >= mMax true.
     */
    @JvmField
    var mMoney = 0f

    /**
     * Cut to an Int for display and for the progress view, so 99.9 shows as 99.
     */
    @JvmField
    var mMax = 0f

    companion object {
        const val DEFAULT_MODE = 0

        init {
            // Runs once, when the class is first used; the three results are discarded.
            oOooO00O.o0o00o(byteArrayOf(), 8)
            oOooO00O.o0o00o(byteArrayOf(), 87)
            oOooO00O.o0o00o(byteArrayOf(), 170)
        }
    }

    override fun getDialogHeight(): Int
        {
            // Screen height minus 74dp in pixels, e.g. 2000 - 74 × 3 = 1778 at density 3.
            return ScreenUtils.getScreenHeight() -
                    ResourceTool.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
        }

    /**
     * Color 0 is fully transparent, so only the inflated layout is drawn.
     */
    override fun getBackgroundDrawable(): Drawable
        = ColorDrawable(0)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)
    }

    override fun onViewDestroyed() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Toaster.Logger.log(StringDecoder.decode(byteArrayOf(), 94))

        arguments?.let {
            mMoney = it.getFloat(oOooO00O.o0o00o(byteArrayOf(), 228))
            mMax = it.getFloat(StringDecoder.decode(byteArrayOf(), 65))
        }

        // Used twice: inserted into the text, then searched for to place the spans.
        val totalCount = mMax.toInt().toString()
        val valueBuilder = StringBuilder()
        // The helper joins decoded text and totalCount in valueBuilder, and the next call finishes
        // and returns it.
        DecodeHelper.appendDecoded(byteArrayOf(), 137, valueBuilder, totalCount)
        val valueText = DecodeHelper.appendDecodedAndBuild(byteArrayOf(), 134, valueBuilder)

        (binding as LibcommonDialogWithdrawCashBinding).tvCoinValue.run {
            // parseColor throws IllegalArgumentException on text it cannot parse; a result of 0
            // skips the styling.
            val coinValue = Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 47))
            val content = SpannableString(valueText)

            // 放大并着色数值部分
            if (coinValue != 0) {
                // indexOf finds the first match, so the same digits earlier in the decoded text
                // would get the span instead.
                val index = valueText.indexOf(totalCount)
                if (index >= 0) {
                    // 63 is in dp (dip = true); the exclusive end covers exactly the digits.
                    content.setSpan(AbsoluteSizeSpan(63, true), index, index + totalCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    DecodeHelper.setColorSpan(coinValue, content, index, totalCount.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            text = content
        }

        val tipBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 188))
        // 读取应用名称，失败时为空
        val appName = try {
            val packageManager = AppComponentHolder.baseAppComponent.context().packageManager
            val packageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, 0)
            val labelRes = packageInfo.applicationInfo.labelRes
            AppComponentHolder.baseAppComponent.context().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        (binding as LibcommonDialogWithdrawCashBinding).tvTip.text =
            DecodeHelper.appendSuffixAndBuild(byteArrayOf(), 252, tipBuilder.append(appName))

        // Equal counts as reached, e.g. mMoney 30 and mMax 30 take the first text.
        if (mMoney >= mMax) {
            (binding as LibcommonDialogWithdrawCashBinding).btnWithdraw.text = StringDecoder.decode(byteArrayOf(), 111)
        } else {
            (binding as LibcommonDialogWithdrawCashBinding).btnWithdraw.text = oOooO00O.o0o00o(byteArrayOf(), 209)
        }
        (binding as LibcommonDialogWithdrawCashBinding).btnWithdraw.setClickScaleAnimation(this) // 添加点击动画

        (binding as LibcommonDialogWithdrawCashBinding).btnWithdraw.setOnClickListener(WithdrawClickListener(this))
        (binding as LibcommonDialogWithdrawCashBinding).btnClose.setOnClickListener(CloseClickListener(this))
        (binding as LibcommonDialogWithdrawCashBinding).progressView.mMoney = mMoney
        (binding as LibcommonDialogWithdrawCashBinding).progressView.mMax = mMax.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
