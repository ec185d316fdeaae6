/*
 * Shows a prize dialog with the prize amount and a pool total, and lets the user either close it
 * or run a task that doubles the prize. onActivityCreated reads the arguments, reports events,
 * wires the close button and the action button, and fills the texts through changeTextMode,
 * updateJpText and updatePoolText. mType is shared state: 1 shows the plain prize, and 2, set once
 * the task reports success, switches the action button to closing and the texts to the doubled
 * form. The pool amount comes from the ValueSlider singleton, refreshed before each read.
 */
package app.ralnotix.fm.award

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.event.helper.FeatureSwitch
import app.bootstrap.EventDispatcher as FmEventHelper
import app.feed.request.CoroutineUtils.createLazy
import app.common.cornucopia.fm.R
import app.layout.libcommon.binding.impl.DialogAwardBinding as AwardDialogBinding
import app.award.dialog.BaseDialogFragment
import app.bootstrap.EventDispatcher
import app.util.LottieOverlay
import app.common.cornucopia.fm.helper.TipPopup
import app.dialog.launcher.DialogLauncher
import app.model.slider.result.ValueSlider
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as OutlineHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import util.ui.dpToPx as dp

/** 中奖弹窗 */
@Route(path = "/libcommon/ralnotix/fm/award")
class AwardDialogFragment : BaseDialogFragment<AwardDialogBinding>() {
    /** 奖品金额 */
    var mAwardValue = 0f

    /**
     * Inflates without attaching to container; passing false leaves adding the view to the dialog
     * machinery.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AwardDialogBinding =
        AwardDialogBinding.inflate(inflater, container, false)

    /** 弹窗类型，完成翻倍任务后为 2 */
    var mType = 1

    /** 奖品金额的倍数 */
    var index = 1

    /**
     * Built on the first .value read, which happens only inside the one-shot layout callback, so
     * no overlay exists before layout.
     */
    val _surfaceListener: Lazy<LottieOverlay> = createLazy { LottieOverlay() }

    /**
     * Left empty; the countdown cleanup lives in onDestroyView instead.
     */
    override fun onViewDestroyed() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the field defaults stand: amount 0f and type 1.
        arguments?.let {
            mAwardValue = it.getFloat(oOooO00O.o0o00o(byteArrayOf(), 200), mAwardValue)
            mType = it.getInt(oOooO00O.o0o00o(byteArrayOf(), 33), 1)
        }
        // Type 1 reports one fixed event; any other type reports by the dispatched source's
        // ordinal, and ordinals other than 3, 4, 5 and 9 report nothing.
        if (1 == mType) {
            FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 116))
        }else{
            EventDispatcher.dispatch { source ->
                when (source.ordinal) {
                    3 -> FmEventHelper.report(oOooO00O.o0o00o(byteArrayOf(), 91))
                    4 -> FmEventHelper.report(oOooO00O.o0o00o(byteArrayOf(), 129))
                    5 -> FmEventHelper.report(oOooO00O.o0o00o(byteArrayOf(), 5))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (142 xor bytes[0].toInt()).toByte()
                        FmEventHelper.report(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }
        // Read once here; the task callback later multiplies by this stored value, so slider
        // changes after this point do not affect it.
        index = ValueSlider.instance.getIndex()
        //布局完成后在按钮位置显示浮层
        mBinding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing itself first makes the overlay appear only on the first layout pass,
                // not on every relayout.
                v.removeOnLayoutChangeListener(this)
                // Horizontal offset is half the action button's width minus dp(40), and the
                // vertical offset is dp(10), both relative to ivAction.
                val x = mBinding.ivAction.width / 2 - requireActivity().dp(40)
                val y = requireActivity().dp(10)
                _surfaceListener.value.showOverlay(mBinding.clContent, mBinding.ivAction, x, y)
            }
        })
        //返回
        mBinding.closeView.setOnClickListener {
            // Reports the close event, then sets result code -3 before dismissing, so the caller
            // sees the code once the dialog is gone.
            EventDispatcher.dispatch { source ->
                if (1 == mType) {
                    FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 74))
                } else {
                    when (source.ordinal) {
                        3 -> FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 73))
                        4 -> FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 86))
                        5 -> FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 57))
                        9 -> {
                            val bytes = byteArrayOf()
                            for (i in 25 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (56 xor bytes[0].toInt()).toByte()
                            FmEventHelper.report(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }
            setResultCode(-3)
            // dismissAllowingStateLoss does not throw if the host state was already saved.
            dismissAllowingStateLoss()
        }
        // Type 2 means the doubling task is done, so the tip starts in its post-task form.
        val isDoubled = with(mType) { this == 2 }
        ValueSlider.instance.format(mAwardValue * 2)
        changeTextMode(isDoubled)
        // Passing false makes the shown amount depend on mType alone.
        updateJpText(false)
        val slider = ValueSlider.instance
        slider.refresh()
        updatePoolText(slider.format(slider.value))
        //已翻倍则关闭，否则展示翻倍任务
        mBinding.ivAction.setOnClickListener {
            // Once doubled, the action button behaves like close: it reports, sets -3 and
            // dismisses.
            if (2 == mType) {
                EventDispatcher.dispatch { source ->
                    when (source.ordinal) {
                        3 -> FmEventHelper.report(oOooO00O.o0o00o(byteArrayOf(), 30))
                        4 -> FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 196))
                        5 -> FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 81))
                        9 -> {
                            val bytes = byteArrayOf()
                            for (i in 35 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (239 xor bytes[0].toInt()).toByte()
                            FmEventHelper.report(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                // Not yet doubled: reports, then opens the task dialog whose callback runs with
                // the result enum as receiver.
                FmEventHelper.report(StringDecoder.decode(byteArrayOf(), 212))
                DialogLauncher.showTaskDialog(oOooO00O.o0o00o(byteArrayOf(), 137), childFragmentManager) {
                    when (this.ordinal) {
                        5 -> {
                            // mType must change before updateJpText, which reads it to pick the
                            // prefix and hide tvAwardValue.
                            mType = 2
                            changeTextMode(true)
                            // For example, an amount of 1.5 with index 2 gives 3.0, which is
                            // passed to the pool after the pool label has been redrawn.
                            val currentValue = mAwardValue * index
                            updateJpText(true)
                            val pool = ValueSlider.instance
                            pool.refresh()
                            updatePoolText(pool.format(pool.value))
                            ValueSlider.instance.increaseValue(currentValue)
                        }

                        // Outcome 7 keeps the dialog open and shows the error tip anchored on the
                        // action button; other outcomes do nothing.
                        7 -> TipPopup.show(getString(R.string.get_award_err), mBinding.ivAction)
                    }
                }
            }
        }
        // Fills flAdContainer with this fragment as owner; the result callback is ignored.
        DialogLauncher.displayIn(StringDecoder.decode(byteArrayOf(), 207), mBinding.flAdContainer, this) {}
    }

    /**
     * The true branch also strips the tip's compound drawables, and the false branch never puts
     * them back.
     */
    fun changeTextMode(isText: Boolean) {
        //如果执行了任务更新提示语
        if (isText) {
            mBinding.tvTip.text = StringDecoder.decode(byteArrayOf(), 200)
            mBinding.tvTip.setCompoundDrawables(null, null, null, null)
        } else {
            var text = StringDecoder.decode(byteArrayOf(), 81)
            // The extra text is joined onto the tip only when the feature switch is off.
            if (!FeatureSwitch.isEnabled()) {
                text = OutlineHelper.concat(byteArrayOf(), 172, StringBuilder(), text)
            }
            mBinding.tvTip.text = text
        }
    }

    fun updatePoolText(text: String) {
        mBinding.tvPool.text = oOooO00O.o0o00o(byteArrayOf(), 110) + text + ""
    }

    /**
     * @param isDouble 是否按翻倍后的金额显示
     */
    @SuppressLint("SetTextI18n")
    fun updateJpText(isDouble: Boolean) {

        // For type 1 the scaled amount shows; otherwise the raw amount. With amount 1.5, index 2,
        // type 2: false gives format(1.5), true gives format(3.0).
        var winnerText = if (1 == mType) {
            ValueSlider.instance.format(mAwardValue * index)
        } else {
            ValueSlider.instance.format(mAwardValue)
        }

        if (isDouble) {
            winnerText = ValueSlider.instance.format(mAwardValue * index)
        }

        // The raw amount line is shown only for type 1; it is built by plain float concatenation,
        // e.g. 1.5 becomes "1.5".
        mBinding.tvAwardValue.visibility = if (1 == mType) View.VISIBLE else View.GONE
        mBinding.tvAwardValue.text = StringDecoder.decode(byteArrayOf(), 171) + mAwardValue + ""

        val prefix = if (1 == mType) oOooO00O.o0o00o(byteArrayOf(), 214) else oOooO00O.o0o00o(byteArrayOf(), 184)
        val text = prefix + winnerText + '元'
        // Color.parseColor throws on an unrecognized string; a parsed value of 0 skips the styling
        // below.
        val color = Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 145))
        val span = SpannableString(text)
        if (color != 0) {
            // indexOf can find the amount inside the prefix first; a negative result leaves the
            // text unstyled.
            val start = text.indexOf(winnerText, 0, false)
            if (start >= 0) {
                // 39 is in dp because the second argument is true; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at the span edges is not enlarged.
                span.setSpan(AbsoluteSizeSpan(39, true), start, start + winnerText.length, 33)
                OutlineHelper.colorSpan(color, span, start, start + winnerText.length, 33)
            }
        }
        mBinding.tvWinner.text = span
    }


    override fun onDestroyView() {
        //取消关闭按钮上的倒计时
        val closeView = mBinding.closeView
        // Cancelling before super.onDestroyView() stops the countdown from firing after the view
        // is torn down; nulling drops the reference.
        closeView.timer?.cancel()
        closeView.timer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, and its results are discarded.
         */
        init {
            //预先解码字符串
            oOooO00O.o0o00o(byteArrayOf(), 239)
            StringDecoder.decode(byteArrayOf(), 192)
            StringDecoder.decode(byteArrayOf(), 194)
        }
    }

}
