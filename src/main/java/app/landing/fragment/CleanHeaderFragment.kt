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

class CleanHeaderFragment : BaseBindingFragment() {
    override fun getLayoutId(): Int {
        return SceneResources.scenes_fragment_landing_header_clean
    }

    override fun setupDialogContent() {
    }

    override fun bindListeners() {
        (binding as CleanHeaderBinding).titleView.text = (viewModel as ScenesViewModel).sceneData.title
        (binding as CleanHeaderBinding).subtitleView.text = (viewModel as ScenesViewModel).sceneData.subtitle
    }

    override fun onViewRefresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        // Looks the model up in the activity's store the way ViewModelProvider.get does
        val owner = requireActivity()
        val factory: ViewModelProvider.Factory = LandingViewModel()
        val viewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
        require(canonicalName != null) { "Local and anonymous classes can not be ViewModels" }
        val modelClass: Class<ScenesViewModel> =
            ScenesViewModel::class.java
        var viewModel: ViewModel? = null
        val key = MessageFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        viewModel = viewModelStore.mMap[key]
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as ScenesViewModel
        }
        viewModel = if (factory is ViewModelProvider.KeyedFactory) {
            factory.create(key, ScenesViewModel::class.java)
        } else {
            factory.create(ScenesViewModel::class.java)
        }
        val previous = viewModelStore.mMap.put(key, viewModel)
        previous?.onCleared()
        return viewModel as ScenesViewModel
    }
}
