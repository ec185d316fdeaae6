package app.tools.dust

import app.binding.views.ProgressBinding
import app.storage3.AnimationHelper

internal class ShowResultLambda(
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
        progressBar.visibility = 8
        AnimationHelper.stopAnimation(this.binding.animationView)
        AnimationHelper.clearAnimation(
            this.binding.tintOverlay
        )
    }
}
