/*
 * Inflates the one-key clean header layout while sharing the activity's ScenesViewModel, and holds
 * a lazily built adapter for ad items. Its lifecycle hooks add nothing beyond the base class.
 */
package app.landing.fragment

import androidx.lifecycle.ViewModelProvider
import app.core.ad.data.AdItem
import app.core.ad.view.binder.AdViewBinder
import app.core.scenes.R
import app.core.scenes.databinding.LandingSpeedBinding
import app.core.scenes.landing.main.LandingViewModelFactory
import app.scenes.ui.lottie.ScenesViewModel
import ui.binding.BaseBindingFragment
import com.drakeet.multitype.MultiTypeAdapter

class OneKeyCleanHeaderFragment : BaseBindingFragment<LandingSpeedBinding, ScenesViewModel>() {
    /**
     * The adapter is built on first access, not at construction, because requireActivity() throws
     * before the fragment is attached. Every AdItem row is bound by one AdViewBinder using
     * OneKeyCleanAdCallback.
     */
    private val viewModelLazy5 = lazy {
        MultiTypeAdapter().also { adapter ->
            adapter.register(
                AdItem::class,
                AdViewBinder(requireActivity(), OneKeyCleanAdCallback)
            )
        }
    }


    override fun createViewModel(): ScenesViewModel { // 从Activity获取共享的ViewModel
        return ViewModelProvider(
            requireActivity(),
            LandingViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_one_key_clean

    override fun setupDialogContent() {

    }

    fun initObservers() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindListeners() {
    }
}
