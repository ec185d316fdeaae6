package app.wallpaper.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Closes the "wallpaper set" dialog once its animation has played. */
class AppNotifyAdapter(private val dialog: WallpaperDialogFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissAllowingStateLoss()
    }
}
