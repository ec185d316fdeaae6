/*
 * A CardView that clips its own drawing to a rounded rectangle whose four corners can have
 * separate radii. The radii are read once from the RadiusCardView attributes when the view is
 * built. Before each onDraw call, the shared clipPath is rebuilt from the current drawing rect.
 */
package app.ui.round

import com.android.client.app.R.styleable as Styleable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.cardview.widget.CardView

class RoundCardView : CardView {

    @JvmField
    val topLeftRadius: Float
    @JvmField
    val topRightRadius: Float
    @JvmField
    val bottomLeftRadius: Float
    @JvmField
    val bottomRightRadius: Float
    @JvmField
    val clipPath: Path = Path()

    constructor(context: Context) : this(context, null)

    /**
     * Both shorter constructors chain to the three-argument one, with a null attribute set and
     * defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Any radius attribute left unset falls back to 0f, which gives a square corner.
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.RadiusCardView)
        topLeftRadius = typedArray.getDimension(Styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = typedArray.getDimension(Styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = typedArray.getDimension(Styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = typedArray.getDimension(Styleable.RadiusCardView_bottomRightRadius, 0f)
        typedArray.recycle()

    }

    /**
     * A new RectF is built on each access from getDrawingRect, so the clip follows the view's
     * current size and scroll offset.
     */
    val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas) {
        val rectF = rectF
        // addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. For example, topLeftRadius 8 gives 8, 8 as the first pair.
        val resultRadius = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        // 每次绘制前清空路径，避免圆角矩形不断叠加
        clipPath.reset()
        clipPath.addRoundRect(rectF, resultRadius, Path.Direction.CW)
        // The clip is applied before super.onDraw so the card's own drawing is confined to the
        // path.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
