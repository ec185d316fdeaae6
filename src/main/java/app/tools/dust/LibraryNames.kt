package app.tools.dust

import com.airbnb.lottie.LottieAnimationView

// Library members under the names the page's callbacks call them by.

fun LottieAnimationView.oOooOOO0(): Boolean = isAnimating

fun LottieAnimationView.oo() = cancelAnimation()
