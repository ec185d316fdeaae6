package app.main.ui.databinding

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** The animation of a cleaning page's empty ("all clean") state. */
class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    /** Shows the view and plays its animation. */
    fun showEmptyState() {
        visibility = VISIBLE
        playAnimation()
    }
}
