/*
 * Acts as a Boolean callback that ignores its argument and has the fragment's ScenesViewModel play
 * the animation view, then notify the stored ResultCallback.
 */
package app.network.check

import app.media.model.ResultCallback
import app.scenes.ui.lottie.ScenesViewModel

class AnimationStartFunction(
    private val viewModel: NetworkCheckFragment,
    private val binding: ResultCallback<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        (viewModel.getViewModel() as ScenesViewModel).playAnimationThen(viewModel.binding.animationView, binding)
    }
}
