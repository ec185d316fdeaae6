package app.tools.dust

import android.view.View
import app.binding.progress.ProgressBinding
import app.storage3.AnimationHelper
import app.util.crypto.StringDecoder
import kotlin.jvm.internal.Lambda

internal class ShowResultLambda(private val binding: ProgressBinding, private val fragment: DustFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.resultShown = true
        binding.percentText.setText(StringDecoder.decode(byteArrayOf(), 90))
        binding.statusText.visibility = View.INVISIBLE
        binding.animationView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
        AnimationHelper.startIfNotRunning(binding.animationView)
        AnimationHelper.reset(binding.secondAnimationView)
    }
}
