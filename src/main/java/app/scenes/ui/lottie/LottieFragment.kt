package app.scenes.ui.lottie

import androidx.databinding.ViewDataBinding
import com.app.common.steps.StepRunner
import ui.binding.BaseViewModel

/** The step pages of a scene's Lottie animation whose binding and view model the page itself casts. */
abstract class LottieFragment : StepRunner<ViewDataBinding, BaseViewModel>() {

    /** The page's view model as the type the page made it. */
    @Suppress("UNCHECKED_CAST")
    fun <M> LottieFragment.getViewModel(): M = viewModel as M

    override fun setupDialogContent() {
        super.setupDialogContent()
        initData()
    }

    /** Runs once the steps are set going. */
    open fun initData() {}
}
