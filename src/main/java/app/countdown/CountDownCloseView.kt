/*
 * Builds a close control that stays disabled while it counts down in whole seconds, then hides the
 * countdown text, shows a close icon and enables itself. The constructor inflates the layout,
 * reads the count_down_time attribute (default 3) and starts the countdown immediately, so the
 * timer runs from construction. The timer callbacks update the two child views found after
 * inflation.
 */
package app.countdown

import lib.common.widget.res.R
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 倒数按钮
 */
class CountDownCloseView : ConstraintLayout {
    private val log: LogManager.Logger
        get() = LogManager.getLogger(TextDecoder.decode(byteArrayOf(), 234))

    /**
     * 关闭时间文字
     */
    lateinit var closeTimeText: AppCompatTextView

    /**
     * 关闭小图标图片
     */
    lateinit var closeImage: AppCompatImageView

    /**
     * 倒数秒数
     */
    var countDownTime = 3

    /**
     * Kept so the running timer can be reached from outside; null until countDown assigns it.
     */
    var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Inflating with this as root attaches the children, so the findViewById calls below
        // resolve against this view.
        val view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        closeTimeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeImage = view.findViewById(R.id.withdrawViewCloseIv)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)

        // Read before countDown runs, so the XML value rather than the field default sets the
        // timer length, for example 5 gives 5000 ms.
        countDownTime = attributes.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        attributes.recycle()

        countDown()
    }

    private fun countDown() {
        // Clicks on the control are ignored during the countdown; onFinish turns it back on.
        isEnabled = false
        //总时长为倒数秒数，间隔1000ms
        countDownTimer = object : CountDownTimer(countDownTime * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2999 ms remaining shows "2s".
                val remain = millisUntilFinished / 1000
                closeTimeText.text = "${remain}s"
            }

            override fun onFinish() {
                closeTimeText.visibility = View.GONE
                closeImage.visibility = View.VISIBLE
                // Qualified with the outer view because this code sits inside the anonymous timer
                // object.
                this@CountDownCloseView.isEnabled = true
            }

        }
        countDownTimer?.start()
    }
}
