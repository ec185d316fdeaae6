/*
 * Hosts the splash ad view and puts a time limit on it. When the activity is created, it tracks
 * the page, starts a 5000 ms timeout on the main dispatcher and observes splash ad events for the
 * view's lifetime. The companion helpers let other classes reach the view model and remove the
 * fragment from its parent manager.
 */
package app.splash.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.util.ext.core.helpers.isLoggable
import app.core.module.ad.common.task.TimeoutBlock
import app.core.module.ad.common.task.TimeoutTimer
import app.core.module.ad.common.view.BaseBindingFragment
import app.core.module.ad.util.log.AdLog
import app.core.module.ad.viewmodel.SplashAdViewModel
import app.platform.core.service.Analytics
import app.splash.ad.databinding.SplashAdBinding
import app.splash.sdk.ad.event.AdEventBus
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import kotlinx.coroutines.Dispatchers as o0OO0O00

class SplashAdFragment : BaseBindingFragment() {
    /**
     * Created on first access and bound to this fragment; the timeout task and the event consumer
     * both record results through it.
     */
    val viewModel: SplashAdViewModel by lazy {
        SplashAdViewModel(this)
    }
    /**
     * Handle passed into the timeout block, assigned right after the launch call.
     */
    var timeoutJob: TimeoutTimer.Handle? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.trackPage(oOooO00O.o0o00o(byteArrayOf(), 3))
        val appCtx = TimeoutTimer(lifecycleScope)
        val onTimeoutTask = Runnable {
            if (isLoggable(1)) {
                AdLog.d(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 34).toString())
            }
            viewModel.setResult(-3)
        }
        val adr = TimeoutTimer.Handle()
        // If 5000 ms pass, the timeout task sets result -3, the same code AdStateConsumer sets for
        // status ordinal 6.
        appCtx.scope.launch(
            o0OO0O00.Main,
            block = TimeoutBlock(appCtx, 5000L, adr, onTimeoutTask),
        )
        timeoutJob = adr
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        AdEventBus.getInstance().splashState
            .observe(
                viewLifecycleOwner,
                SplashStateObserver(this),
            )
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val input = layoutInflater
        val cont = viewGroup
        val adBinding = SplashAdBinding.inflate(
            input,
            cont,
            false,
        )
        return adBinding
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun getViewModel(fragment: SplashAdFragment): SplashAdViewModel {
            return fragment.viewModel
        }

        fun showAdFragment(fragment: SplashAdFragment) {
            var manager: FragmentManager? = null
            try {
                // parentFragmentManager throws when the fragment is not attached, which leaves
                // manager null and skips the removal.
                manager = fragment.parentFragmentManager
            } catch (ignored: Exception) {
                // Not attached to a fragment manager: nothing to remove from.
            }
            manager?.let {
                val transaction = it.beginTransaction()
                transaction.remove(fragment)
                // commit() schedules the removal to run later instead of running it immediately.
                transaction.commit()
            }
        }
    }
}
