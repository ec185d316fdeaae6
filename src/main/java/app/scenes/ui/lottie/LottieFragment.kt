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

    /** The view model that the page shares with its activity (the one [createViewModel] makes). */
    fun getSharedViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        observeData()
    }

    /** Runs as the view is made, to observe the page's data. */
    open fun observeData() {}
}
