/*
 * Loading dialog whose spinner image gets a linear full-turn rotation of one second that repeats
 * without end; cancelling or dismissing stops the rotation and clears it from the image.
 */
package app.ui.focus.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.base.module.cleanup.R

class LoadingDialog(context: Context): Dialog(context, R.style.LoadingDialogTheme) {
    val spinner: ImageView
    /**
     * A pivot of 0.5 relative to the view's own size turns the image about its center.
     */
    val spinAnimation:RotateAnimation = RotateAnimation(
        0f,
        360f, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    override fun cancel() {
        super.cancel()
        spinAnimation.cancel()
        spinner.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        spinner.clearAnimation()
    }

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        // Must come after setContentView, since before it the lookup cannot find the image.
        spinner = findViewById(R.id.iv_loading)
        spinAnimation.duration = 1000
        spinAnimation.repeatCount = Animation.INFINITE
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.repeatMode = Animation.RESTART
    }
}
