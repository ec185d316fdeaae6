/*
 * A RelativeLayout that inflates a data-bound cash-progress layout, hands itself to the binding,
 * and exposes observable fields that the layout reads. Setting mMoney stores the amount and
 * animates progress from 0 up to it over one second. Setting mMax writes the gap between the new
 * maximum and the current money into the label, and sets the bar maximum 30 below that value.
 * Because mMax reads money, set mMoney before mMax if the label should reflect the current amount.
 * The mode attribute is read once from XML during construction.
 */
package ui.progress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.android.client.app.R.layout as PhotoIds
import com.android.client.app.R.styleable as StyleableIds
import app.layout.libcommon.binding.impl.LayoutCashProgressBinding
import app.model.slider.result.ValueSlider
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CashProgressView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Chains through the two-argument constructor to the primary one with defStyleAttr 0.
     */
    constructor(context: Context) : this(context ,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 54)
        }
    }

    private var progress: ObservableField<Int> =
        ObservableField(0)
    private var maxText: ObservableField<String> =
        ObservableField()
    private var maxProgress: ObservableField<Int> =
        ObservableField(0)
    private lateinit var binding: LayoutCashProgressBinding

    private var mode: ObservableField<Int> =
        ObservableField(0)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }


    init {
        // attachToRoot is true, so the inflated layout becomes this view's child; setView lets
        // binding expressions reach the fields through this instance.
        binding= DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ),
            PhotoIds.libcommon_layout_cash_progress,
            this,
            true
        )
        binding.setView(this)

        var array: TypedArray? = null
        try {
            // If reading attributes fails, the error is logged and mode keeps 0; finally recycles
            // the TypedArray in every case.
            array = context.obtainStyledAttributes(attrs, StyleableIds.CashProgressLayout)
            mode.set(array.getInt(StyleableIds.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            array?.recycle()
        }

    }

    /**
     * Backing value returned by the mMax getter, starting at 100.
     */
    private var max =100
    var mMax: Int
        get() = max
        set(value) {

            // Example: with value 500 and money 120f, the gap is 380f, and formatValue turns it
            // into the text that goes into the label.
            val value1 = ValueSlider.holder.ensureModel().formatValue((value- money))

            val builder = StringBuilder()
            MessageFormatter.appendDecoded(byteArrayOf(), 47, builder, value1)
           maxText.set(builder.append(StringDecoder.decode(byteArrayOf(), 126)).toString())

            // With value 500 the bar maximum becomes 470.
            maxProgress.set(value - 30)

        }
    var mMaxProgress: ObservableField<Int>
        get() = maxProgress
        set(value) {
            maxProgress = value
        }

    var mMode: ObservableField<Int>
        get() = mode
        set(value) {
            mode = value
        }

    private var money = 0f
    var mMoney: Float
        get() = money
        set(value) {
            money = value
            // Shows the truncated amount at once; when an animation starts below, it restarts
            // progress from 0.
            progress.set(value.toInt())
            val max = money.toInt()
            // Ending the previous animation first jumps it to its end value, so only one animator
            // writes progress at a time.
            animator?.let {
                it.end()
            }
                // For zero or negative amounts no animation runs and progress keeps the truncated
                // value, e.g. 0.7f shows 0.
                if (max > 0)
                    animator =ValueAnimator.ofInt(0, max).apply {
                        interpolator = DecelerateInterpolator()
                        repeatCount = 0
                        duration = 1000
                        // animatedValue is an Int typed as Any; toString().toInt() turns it back
                        // into an Int for the field.
                        addUpdateListener { progress.set(it.animatedValue.toString().toInt()) }
                        start()
                    }



        }
    var mProgress: ObservableField<Int>
        get() = progress
        set(value) {
            progress = value
        }

    /**
     * Keeps the latest animation so the next mMoney assignment can end it.
     */
    var animator: ValueAnimator? = null

    var sMAX: ObservableField<String>
        get() = maxText
        set(value) {
            maxText = value
        }
}
