/*
 * Two callbacks end a progress run. ShowResultLambda marks the fragment's result as shown,
 * replaces the percentage with fixed text, hides the status and animation views and shows the
 * content view. StopLambda sends a final update with the flag false through
 * DustFragment.updateProgress, hides the root view and stops the animation. Because resultShown is
 * set, any later ConditionalUpdateLambda call skips its update and cannot overwrite the result.
 */
package app.tools.dust

import android.view.View
import app.binding.progress.ProgressBinding
import app.storage3.AnimationHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

internal class ShowResultLambda(private val binding: ProgressBinding, private val fragment: DustFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // This flag is set before any view changes so that a ConditionalUpdateLambda running
        // afterwards leaves the result views alone.
        fragment.resultShown = true
        binding.percentText.setText(StringDecoder.decode(byteArrayOf(), 90))
        binding.statusText.visibility = View.INVISIBLE
        binding.animationView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
        AnimationHelper.startIfNotRunning(binding.animationView)
        AnimationHelper.reset(binding.secondAnimationView)
    }

    /** The rest of the class (ShowResultLambda.2.kt): the end of a stopped run. */
    internal class StopLambda(
        private val binding: ProgressBinding,
        private val fragment: DustFragment,
    ) : Function0<Unit> {
        override fun invoke() {
            DustFragment.updateProgress(
                this.fragment,
                this.binding,
                false
            )
            val progressBar = this.binding.root
            // The value 8 is View.GONE, so the whole root view is hidden and takes no space in the
            // layout.
            progressBar.visibility = 8
            AnimationHelper.stopAnimation(this.binding.animationView)
            AnimationHelper.clearAnimation(
                this.binding.tintOverlay
            )
        }
    }
}
