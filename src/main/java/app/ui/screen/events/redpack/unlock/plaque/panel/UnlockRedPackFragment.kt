/*
 * Shows two ad slots in the top and bottom containers, plus a close button that finishes the host
 * activity. The caller sets the slot ids and result callbacks. onViewCreated starts both loads and
 * forwards each result's state to the matching callback.
 */
package app.ui.screen.events.redpack.unlock.plaque.panel

import androidx.databinding.ViewDataBinding
import app.ads.tip.MediaAdHolder
import app.media.model.ResultCallback
import ads.loader.AdLoader
import app.ads.host.HostFactory
import app.http.request.model.UiState
import app.router.extensions.debouncedClicks
import app.core.module.ad.common.view.BaseBindingFragment as BaseFragment
import app.ui.screen.databinding.UnlockRedPackBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class UnlockRedPackFragment : BaseFragment() {
    companion object {
        /**
         * Runs once when the class is first initialized, and its result is discarded.
         */
        init {
            oOooO00O.o0o00o(byteArrayOf(), 189)
        }
    }

    // Ad slot ids for the top and bottom containers.
    var topAdId: String = ""
    var bottomAdId: String = ""
    /**
     * These callbacks are read each time a load reports, not when the load starts, so assigning a
     * new one later still receives the following states.
     */
    var topCallback: ResultCallback<UiState> = ResultCallback { }
    var bottomCallback: ResultCallback<UiState> = ResultCallback { }

    override fun onEmptyState() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        UnlockRedPackBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both loads use viewLifecycleOwner, so they follow the view's lifecycle rather than the
        // fragment's; only the top load passes a MediaAdHolder.
        AdLoader.instance.loadAd(
            this.topAdId, HostFactory.create((this.binding as UnlockRedPackBinding).topContainer),
            this.viewLifecycleOwner, MediaAdHolder(), callback = { this.topCallback.accept(it.state) }
        )

        AdLoader.instance.loadAd(
            this.bottomAdId, HostFactory.create((this.binding as UnlockRedPackBinding).bottomContainer),
            this.viewLifecycleOwner, callback = { this.bottomCallback.accept(it.state) }
        )

        (this.binding as UnlockRedPackBinding).closeButton.debouncedClicks {
            // activity is null once the fragment is detached, and then the click does nothing.
            this.activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
