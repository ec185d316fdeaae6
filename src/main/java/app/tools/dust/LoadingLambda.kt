/*
 * Callback that puts a fixed status message in the progress binding and halts the animation view
 * if that view reports that it is still running.
 */
package app.tools.dust

import app.binding.progress.ProgressBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import kotlin.jvm.internal.Lambda

internal class LoadingLambda(private val binding: ProgressBinding) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // This writes to the same statusText that ProgressPercentLambda sets, so whichever runs
        // last decides the label.
        binding.statusText.setText(TextDecoder.decode(byteArrayOf(), 233))
        val lottie = binding.animationView
        // stops the animation if it is still playing
        if (lottie.oOooOOO0()) {
            lottie.oo()
        }
    }
}
