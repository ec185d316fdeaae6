package app.anim.fragment

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Once the animation has loaded, a tap on it opens the page's link (and ends the page). */
class SceneCompositionListener(private val fragment: AnimationFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        fragment.binding.lottieView.setOnClickListener { fragment.openLinkAndFinish() }
    }
}
