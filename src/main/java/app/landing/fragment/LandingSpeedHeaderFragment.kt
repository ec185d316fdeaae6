/*
 * Plays a header animation and shows the title and subtitle from the shared ScenesViewModel's
 * scene data. It also enlarges the container for one scene type. All of this happens in
 * bindListeners, and the other overrides add nothing beyond the base class.
 */
package app.landing.fragment

import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.core.scenes.cleaner.card.config.FeatureToggles
import app.core.scenes.databinding.LandingSpeedBinding
import app.core.scenes.landing.main.LandingViewModelFactory
import app.scenes.ui.lottie.ScenesViewModel
import ui.binding.BaseBindingFragment

class LandingSpeedHeaderFragment : BaseBindingFragment<LandingSpeedBinding, ScenesViewModel>() {
    override fun createViewModel(): ScenesViewModel { // 从Activity获取共享的ViewModel
        return ViewModelProvider(
            requireActivity(),
            LandingViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_speed


    override fun bindListeners() {
        val animationView = binding.animationView
        animationView.setAnimation(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 200))
        animationView.setSpeed(1f)
        // Lottie counts repeats after the first run, so the animation plays twice in all.
        animationView.setRepeatCount(1)
        animationView.playAnimation()

        val titleView = binding.titleView
        titleView.setText(viewModel.getSceneData().title)

        val subtitleView = binding.subtitleView
        subtitleView.setText(viewModel.getSceneData().subtitle)


        // Only when the scene type equals 10 and the feature toggle is on does the container
        // height become a fixed 300 pixels. Every other case keeps the layout's own height.
        if (viewModel.getSceneData().type == 10 && FeatureToggles.getInstance().isEnabled) {


            val layoutParams = binding.container.layoutParams
            layoutParams.height = 300
            binding.container.layoutParams = layoutParams
            binding.container.requestLayout()
        }

    }

    override fun setupDialogContent() {
    }

    fun initObservers() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
