/*
 * Shows search results for one keyword in a WebView. The keyword comes from the fragment arguments
 * or the shared SearchViewModel, and the page is set up through the activity-scoped
 * WebViewController. The toolbar's back button steps back through the page history before it
 * leaves, and the WebView is torn down along with the view.
 */
package app.quavilor.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.router2.WebViewController
import core.framework.ui.BaseBinderMapper as BaseActivity
import app.common.ui.base.core.page.BaseFragment
import app.quavilor.databinding.QuavilorLayoutSearchResultBinding
import app.protect.concat.codec.DecodedConcat
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseFragment<QuavilorLayoutSearchResultBinding>() {
    companion object

    /**
     * Both view models are scoped to the activity, so other fragments in it share these instances.
     * This one is created through NewInstanceFactory, which needs a no-argument constructor.
     */
    @get:JvmName("webViewController")
    private val viewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    fun getViewModel(): WebViewController {
        return viewModel
    }

    /**
     * Keyword from the fragment arguments.
     */
    private var keyword: String = ""

    override fun setupNavigation() {
        binding.toolbar.setNavigationOnClickListener {
            val webView = binding.webView
            // Step back through the page history first; leave the page only when there is none
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!wentBack) {
                (activity as? BaseActivity)?.navigateBack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        keyword = arguments?.getString(StringDecoder.decode(byteArrayOf(), 78), "").toString()

        var realkw = ""
        binding.toolbar.title = oOooO00O.o0o00o(byteArrayOf(), 213)
        getViewModel().setupWebView(binding.webView, "", null, false)
        // The argument keyword wins over the shared one. An argument of "cats" with a shared value
        // of "dogs" searches for "cats", an empty argument falls back to "dogs", and when both are
        // empty the fixed page below is loaded.
        realkw = searchViewModel.keyword.value?.toString() ?: ""
        if (keyword.isNotEmpty()) {
            realkw = keyword
        }
        getViewModel().setUrl(realkw)
        binding.reloadButton.setOnClickListener {
            getViewModel().loadCurrentUrl(binding.webView)
        }
        binding.webView.loadUrl(if (realkw.isEmpty()) {
            oOooO00O.o0o00o(byteArrayOf(), 28)
        } else {
            DecodedConcat.concat(byteArrayOf(), 193, StringBuilder(), realkw)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any Exception thrown while stopping or destroying the WebView is swallowed, so
        // onDestroyView returns normally.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (ignored: Exception) {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): QuavilorLayoutSearchResultBinding {
        return QuavilorLayoutSearchResultBinding.inflate(inflater, container, false)
    }

    /**
     * An empty state gets no extra handling here.
     */
    override fun onEmptyState() {

    }
}
