/*
 * Loads an image from a URL, waiting until layout so that the view's size can set the requested
 * dimensions. Changing the URL clears the started flag and asks for a new layout. The next
 * onLayout then sends a single load request per URL.
 */
package app.image.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean

class UrlImageView : AppCompatImageView
{
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context) : this(context, null)

	// Reset on each URL change; set once a load is requested.
	val loadStarted = AtomicBoolean(false)

	var imageUrl = ""
		set(value)
		{
			if (value != field)
			{
				field = value
				loadStarted.set(false)
				// Makes onLayout run again so the new URL is loaded.
				requestLayout()
			}
		}

	// The property already generates setImageUrl on the JVM, so this function is renamed to avoid
	// a signature clash.
	@JvmName("loadUrl")
	fun setImageUrl(url: String)
	{
		imageUrl = url
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
	{
		super.onLayout(changed, left, top, right, bottom)

		val w = right - left
		val h = bottom - top

		// compareAndSet makes sure later layouts of the same URL do not start another load.
		if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true))
		{
			if (w > 0 || h > 0)
			{
				// Requests a square of the larger side, so 300x200 asks for 300x300.
				val size = Math.max(w, h)
				ImageLoader.instance.loadImage(this, imageUrl, 0, size, size)
			}
			else
			{
				// TODO : 기본 사이즈를 어떻게 해야할까?
				val defaultWidth = (360.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
				val defaultHeight = (640.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
				// With no size yet, it asks for 360x640 dp converted to pixels, rounded.
				ImageLoader.instance.loadImage(this, imageUrl, 0, defaultWidth, defaultHeight)
			}
		}
	}
}
