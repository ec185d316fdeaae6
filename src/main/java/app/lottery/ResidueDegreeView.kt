/*
 * Compound layout that shows a remaining-count label next to a switch. It is inflated from a
 * layout and seeded from XML attributes, which default to 50 and true. Setting autoNum rewrites
 * the label as a decoded prefix followed by the number. Setting autoLottery drives the switch, and
 * the user's own toggles reach callers only through setSwitchListener, not through these
 * properties.
 */
package app.lottery

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.client.app.R.id as Id
import com.android.client.app.R.layout as PhotoIds
import com.android.client.app.R.styleable as Styleable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val lotterySwitch: SwitchCompat

    private val residueText: AppCompatTextView

    /**
     * A negative value is stored, but the label keeps its previous text.
     */
    var autoNum: Int = 50
        set(value) {
            field = value
            if (value >= 0) {
                residueText.text = StringCipher.decode(byteArrayOf(), 20) + value
            }
        }

    /**
     * The initial values 50 and true go straight to the backing fields, so these setters first run
     * from init.
     */
    var autoLottery: Boolean = true
        set(value) {
            field = value
            lotterySwitch.isChecked = value
        }

    init {
        //加载布局
        val inflate = inflate(context, PhotoIds.lottery_view_residue_degree, this)
        //解析属性
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.ResidueDegreeView)
        //获取数量属性
        val lotteryNum = typedArray.getInt(Styleable.ResidueDegreeView_exchange_lottery_num, 50)
        //获取是否自动兑换抽奖机会属性
        val isAuto = typedArray.getBoolean(Styleable.ResidueDegreeView_isAuto, true)
        typedArray.recycle()

        //绑定指定id控件
        lotterySwitch = inflate.findViewById(Id.residue_degree_sv)
        residueText = inflate.findViewById(Id.residue_degree_tv)
        // These assignments must come after both findViewById calls, because the setters touch
        // residueText and lotterySwitch.
        autoNum = lotteryNum
        autoLottery = isAuto
    }

    //提供设置开关监听方法
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        // The listener also fires when autoLottery is set in code to a different checked state,
        // because the switch reports every state change.
        lotterySwitch.setOnCheckedChangeListener(listener)
    }

}
