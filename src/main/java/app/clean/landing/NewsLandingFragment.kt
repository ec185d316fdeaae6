/*
 * Shows the news landing content by embedding a fragment that SettingsImpl resolves into the
 * landing_content_news container. It uses the activity-scoped ScenesViewModel. All the work
 * happens in bindListeners. If resolve returns a fragment, it is shown through
 * DialogFragmentHelper, and then an event carrying the scene manager's cache summary goes to
 * EventDispatcher. If resolve returns null, nothing is embedded and no event is tracked.
 */
package app.clean.landing

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.binding.R
import app.storage.DialogFragmentHelper
import app.scenes.ui.lottie.LandingViewModel
import app.scenes.ui.lottie.ScenesViewModel
import app.settings2.SettingsImpl
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import ui.binding.BaseBindingFragment

class NewsLandingFragment :
    BaseBindingFragment<ViewDataBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_news
    }

    override fun createViewModel(): ScenesViewModel {
        // Scoping the provider to requireActivity() lets other landing fragments that ask the same
        // activity for ScenesViewModel share one instance and its scene manager.
        return ViewModelProvider(requireActivity(), LandingViewModel()).get(ScenesViewModel::class.java)
    }

    override fun setupDialogContent() {
    }

    override fun bindListeners() {
        val fragment = SettingsImpl.instance
            .resolve(
                0,
                oOooO00O.o0o00o(byteArrayOf(), 25),
            )
        if (fragment != null) {
            DialogFragmentHelper.showDialogFragment(
                childFragmentManager,
                fragment, R.id.landing_content_news, oOooO00O.o0o00o(byteArrayOf(), 149)
            )
            val cacheInfo = viewModel.getSceneManager().cacheInfo
            // The event map holds three entries: two fixed decoded values and the cache summary.
            val maps = HashMap<String, String>()
            maps[StringCipher.decode(byteArrayOf(), 234)] = oOooO00O.o0o00o(byteArrayOf(), 220)
            maps[StringCipher.decode(byteArrayOf(), 247)] = cacheInfo.summary
            maps[oOooO00O.o0o00o(byteArrayOf(), 154)] = oOooO00O.o0o00o(byteArrayOf(), 17)
            EventDispatcher.instance.trackEvent(oOooO00O.o0o00o(byteArrayOf(), 183), maps)
        }

    }

    fun observeData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
