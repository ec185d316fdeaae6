/*
 * Shows an ad prompt page: it inflates the prompt layout, loads an ad for its key into the
 * layout's ad container, and passes each ad event type to a callback the caller supplies. The key
 * and callback are set through newInstance before the page is shown. onViewCreated then reads the
 * key back from the arguments and starts the load, bound to the view's lifecycle. Certain event
 * types, and a tap on the dismiss button, close the page through onPause, which shuts the host
 * activity.
 */
package app.route.nav

import ads.loader.AdLoader
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.host.HostFactory
import app.ads.tip.MediaAdHolder
import core.framework.ui.BaseFragment as BaseFragment
import app.core.ui.HostActivity
import app.http.request.model.UiState
import com.android.client.app.R.layout as LayoutRes
import app.lifecycle3.databinding.PromptBinding
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import app.media.model.ResultCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PromptFragment : BaseFragment() {

    companion object Factory {
        // chained-XOR decode of an embedded string, run at class load
        private val TAG: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (85 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        // the ad key is kept in the arguments, which the page gets back when it is made again
        private const val AD_KEY = "ad_key"

        fun newInstance(
            adKey: String,
            onState: ResultCallback<UiState>
        ): PromptFragment = PromptFragment().apply {
            // Only the key goes into the arguments, so a page rebuilt from its arguments keeps the
            // key while its callback stays at the no-op default.
            arguments = Bundle().apply { putString(AD_KEY, adKey) }
            this.adKey = adKey
            this.onState = onState
        }

        @JvmStatic
        fun onPause(fragment: PromptFragment) {
            // A HostActivity is asked to close itself, any other activity is finished, and with no
            // activity attached nothing happens.
            val host: HostActivity? = fragment.activity as? HostActivity
            host?.closeHost()
            if (host == null) {
                fragment.activity?.finish()
            }
        }
    }

    object NoOpConsumer : ResultCallback<UiState> {
        override fun accept(state: UiState?) {}
    }

    var adKey: String = ""
    /**
     * The default callback ignores every state, so events reach no one unless newInstance set a
     * callback.
     */
    var onState: ResultCallback<UiState> = NoOpConsumer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: PromptBinding = requireBinding() as PromptBinding
        // The saved argument takes priority, and the field is the fallback when no key was saved.
        adKey = arguments?.getString(AD_KEY) ?: adKey
        AdLoader.getInstance().loadWithCallbacks(
            adKey,
            HostFactory.create(binding.adContainer),
            viewLifecycleOwner,
            MediaAdHolder()
        ) { event ->
            ServiceLocator.getService().log((StringDecoder.decode(byteArrayOf(), 144) + event))
            // Each event is forwarded before any close, so the caller sees a closing state before
            // the host goes away.
            onState.accept(event.type)
            // states at ordinals 4, 6 and 7 close the prompt
            when (event.type.ordinal) {
                4 -> onPause(this)
                6, 7 -> onPause(this)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: PromptBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.ul__layout_unlock_temp1,
            container,
            false
        )
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        return binding
    }

    override fun onEmptyState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
