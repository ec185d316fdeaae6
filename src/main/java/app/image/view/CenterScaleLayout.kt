/*
 * Scales a single child view around the centre when fitMode is 4 and a positive content size is
 * set; otherwise it lays out like a plain FrameLayout. onMeasure sets the scale from the available
 * width and sizes this layout to the scaled content height. onLayout then places the child at its
 * full content size and applies that scale, so it depends on onMeasure having run first.
 */
package app.image.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CenterScaleLayout : FrameLayout
{
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context) : this(context, null)

	// Written by onMeasure in fitMode 4 and read by the following onLayout.
	var scale = 1f

	var contentWidth = 0
	var contentHeight = 0
	var fitMode = 0

	// fitMode 4 : 자식 뷰를 가운데 기준으로 스케일
	fun shouldScaleChild(): Boolean
	{
		// Requiring positive content sizes also keeps onMeasure from dividing by zero.
		return fitMode == 4 && contentWidth > 0 && contentHeight > 0
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
	{
		if (shouldScaleChild())
		{
			getChildAt(0)?.let()
			{
				val w = right - left
				val h = bottom - top
				val viewWidth = w - paddingStart - paddingEnd
				val viewHeight = h - paddingTop - paddingBottom
				// With no padding, a 1080-wide view and 2160x1000 content at scale 0.5, the height
				// is 500, so dx=540 and dy=250. The child spans -540..1620 by -250..750, its full
				// 2160x1000 size centred on the view.
				val dx = (contentWidth - viewWidth) / 2
				val dy = (contentHeight - viewHeight) / 2

				val l = paddingStart + -dx
				val r = w + dx - paddingEnd
				val t = paddingTop + -dy
				val b = h + dy - paddingBottom

				// child view는 실제 사이즈만 가질 것이다.
				it.scaleX = scale
				it.scaleY = scale
				it.layout(l, t, r, b)
			}
		}
		else
		{
			super.onLayout(changed, left, top, right, bottom)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
	{
		if (shouldScaleChild())
		{
			getChildAt(0)?.let()
			{
				val minW = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
				val w = minW - paddingStart - paddingEnd
				// Only width decides the scale, so 1080 of 2160 gives 0.5, and the height follows
				// it.
				scale = w.toFloat() / contentWidth
				val h = (contentHeight * scale).toInt() + paddingTop + paddingBottom
				setMeasuredDimension(minW, h)
				it.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY))
			}
		}
		else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		}
	}
}
