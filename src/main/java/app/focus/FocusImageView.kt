/*
 * A hidden-by-default focus indicator image view that reads three drawable resource ids from its
 * XML attributes when constructed: focusing, success and fail. Construction throws if any of the
 * three attributes is absent. Two setters can later replace the focusing and success ids.
 */
package app.focus

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.binding.R
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

// 自定义对焦图view 支持对焦中，对焦完成，对焦失败三种状态
class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /**
     * -1 is the default passed to getResourceId below, so an id still equal to this value means
     * that attribute was not set.
     */
    private val normalImgId = -1
    private var focusingImgId = -1
    private var succeedImgId = -1
    private var failImgId = -1

    private val animIn: Animation = AnimationUtils.loadAnimation(context, R.anim.focusview_show)
    private val handler = Handler()

    init {
        visibility = GONE // 默认是不显示

        val ty = context.obtainStyledAttributes(attrs,
                R.styleable.FocusImageView)

        focusingImgId = ty.getResourceId(
                R.styleable.FocusImageView_focus_focusing_id, -1)
        succeedImgId = ty.getResourceId(
                R.styleable.FocusImageView_focus_success_id, -1)
        failImgId = ty.getResourceId(
                R.styleable.FocusImageView_focus_fail_id, -1)
        // The TypedArray goes back to its pool here, so no attribute may be read from it after
        // this call.
        ty.recycle()

        // A layout that leaves out any one of the three image attributes fails at inflation rather
        // than later.
        if (focusingImgId == normalImgId || succeedImgId == normalImgId || failImgId == normalImgId) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 178))
        }
    }

    fun setFocusImg(focusingImgId: Int) {
        this.focusingImgId = focusingImgId
    }

    /**
     * The argument is stored as the success image id, replacing the one read from XML.
     */
    fun setFocusSucceedImg(failImgId: Int) {
        this.succeedImgId = failImgId
    }
}
