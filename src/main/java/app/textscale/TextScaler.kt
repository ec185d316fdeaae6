package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.android.client.app.R.styleable as ResourceIds
import app.scale.ScaleSettings

/**
 * Scales a TextView's text size by the scale published through [ScaleSettings]
 */
class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int) {

    // Base text size provided in inflation attributes
    var baseTextSize = 1F

    // Unit used when applying the scaled text size
    var textSizeUnit = TypedValue.TYPE_NULL

    // Internal cache for the currently applied scale
    var scale = 1F

    /**
     * Observer applying scale changes to the text size
     */
    val scaleObserver = object : Observer<Float> {

        override fun onChanged(value: Float) {

            // Store current scale
            scale = value

            // Apply new scale
            textView.setTextSize(textSizeUnit, baseTextSize * scale)
        }
    }

    init {

        // Get base attributes
        context.obtainStyledAttributes(attrs, ResourceIds.TextScale, defStyleAttr, 0).run {

            baseTextSize = getDimension(
                ResourceIds.TextScale_android_textSize,
                TypedValue.TYPE_NULL.toFloat())

            textSizeUnit = TypedValue.TYPE_NULL

            recycle()
        }

        // Default to the current size of the view when no size attribute is given
        if (baseTextSize < 1F) {

            baseTextSize = textView.textSize
        }
    }

    /**
     * Observes the scale and updates the text size
     */
    fun observeScale() {

        // Find the activity to bind the observation to
        val hostOwner = textView.context.run {

            when (this) {
                is FragmentActivity -> this
                is ContextWrapper -> this.baseContext as? FragmentActivity?
                else -> null
            }
        }

        if (hostOwner != null) {

            // Observe with host
            ScaleSettings.instance.scale.observe(hostOwner, scaleObserver)

        } else {

            // Observe without any owner
            ScaleSettings.instance.scale.observeForever(scaleObserver)
        }
    }

    /** Starts following the scale, as the view is attached. */
    fun onAttach() = observeScale()

    /** Stops following the scale, as the view is detached. */
    fun onDetach() = ScaleSettings.instance.scale.removeObserver(scaleObserver)

    /** Sets the base text size in sp and applies the current scale to it. */
    @JvmName("applyBaseTextSize")
    fun setBaseTextSize(size: Float) {
        baseTextSize = size
        textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }
}
