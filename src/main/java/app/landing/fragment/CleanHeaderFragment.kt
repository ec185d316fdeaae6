/*
 * Shows the landing header for the clean scene. It inflates the clean header layout and copies the
 * title and subtitle from the scene data of a ScenesViewModel that is shared at activity scope.
 * The lifecycle hooks it overrides do nothing extra.
 */
package app.landing.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.client.app.R.layout as SceneResources
import app.binding.databinding.CleanHeaderBinding
import app.scenes.ui.lottie.LandingViewModel
import app.scenes.ui.lottie.ScenesViewModel
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class CleanHeaderFragment : BaseBindingFragment<CleanHeaderBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return SceneResources.scenes_fragment_landing_header_clean
    }

    override fun setupDialogContent() {
    }

    /**
     * The casts only hold because createViewModel returns a ScenesViewModel.
     */
    override fun bindListeners() {
        (binding as CleanHeaderBinding).titleView.text = (viewModel as ScenesViewModel).sceneData.title
        (binding as CleanHeaderBinding).subtitleView.text = (viewModel as ScenesViewModel).sceneData.subtitle
    }

    fun onViewRefresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        // With the activity as owner, every fragment of that activity gets the same
        // ScenesViewModel instance. The LandingViewModel factory is used only when none exists
        // yet.
        return ViewModelProvider(requireActivity(), LandingViewModel()).get(ScenesViewModel::class.java)
    }
}
