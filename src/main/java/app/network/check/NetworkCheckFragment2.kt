/*
 * Shows a network-check header whose count text tracks how many items the view model holds, and
 * whose underlined link text opens another screen. The view model is shared with the host
 * activity, so items posted by other code on that activity appear here. The observer is tied to
 * the view lifecycle, and the link handler is debounced.
 */
package app.network.check

import android.graphics.Paint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import app.router.extensions.debouncedClicks
import com.app.router.extensions.navigateWithExtra
import com.app.sceneslib.R
import com.app.sceneslib.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding
import app.message.TokenPair
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilders
import app.network.check.ParcelableListWriter as AudioAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCodec

class NetworkCheckFragment2 : BaseBindingFragment<ScenesFragmentLandingHeaderNetworkCheckBinding, BaseViewModel>() {


    companion object {
        const val defaultIndex = 0
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping the provider to the activity gives every fragment of that activity the same
        // instance, and the casts below rely on the factory producing a NetworkCheckViewModel.
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory())
            .get(NetworkCheckViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_network_check
    }

    override fun setupDialogContent() {
    }

    fun setupOthers() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as NetworkCheckViewModel).items.observe(
            viewLifecycleOwner,
            object : Observer<List<TokenPair>?> {
                override fun onChanged(t: List<TokenPair>?) {
                    // The count text is rebuilt on each emission from decoded text around the list
                    // size; a null list shows 0.
                    val countText = (binding as ScenesFragmentLandingHeaderNetworkCheckBinding).countText
                    countText.text =
                        StringBuilders.newBuilder(
                            byteArrayOf(), 52, countText
                        )
                            .append(
                                TextCodec.decode(byteArrayOf(), 26)
                            )
                            .append(t?.size ?: 0)
                            .append(
                                StringDecoder.decode(byteArrayOf(), 77)
                            )
                            .toString()
                }

            })
    }

    override fun bindListeners() {
        (binding as ScenesFragmentLandingHeaderNetworkCheckBinding).linkText.text = TextCodec.decode(byteArrayOf(), 190)
        (binding as ScenesFragmentLandingHeaderNetworkCheckBinding).linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG


        (binding as ScenesFragmentLandingHeaderNetworkCheckBinding).linkText.debouncedClicks {

            // Navigation passes two decoded strings plus an AudioAdapter built around this
            // fragment.
            requireContext().navigateWithExtra(
                TextCodec.decode(byteArrayOf(), 68),
                StringDecoder.decode(byteArrayOf(), 231),
                AudioAdapter(this@NetworkCheckFragment2),
            )


        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
