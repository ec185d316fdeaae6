/*
 * Hosts the news page: it supplies the layout, takes NewsFeedParams from a ViewModelProvider
 * scoped to itself, reads the page index from its arguments, shows the news container and asks the
 * view model to prepare the SDK. observeStates attaches a NewsStateObserver to the SDK's init
 * state for the lifetime of the current view.
 */
package app.news.tt

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.main.core.base.ui.BaseFeedFragment
import com.android.client.app.R.layout as PhotoIds
import app.news.databinding.NewsPageBinding
import ads.cpu.dp.ui.DpSdkInitializer
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class NewsTTFragment : BaseFeedFragment<NewsPageBinding, NewsFeedParams>() {

    @JvmField var pageIndex: Int = 0

    companion object {
        @JvmField val companion = this
        init {
            StringDecoder.decode(byteArrayOf(), 177)
            oOooO00O.o0o00o(byteArrayOf(), 158)
            StringDecoder.decode(byteArrayOf(), 70)
        }
    }

    override fun getLayoutId(): Int = PhotoIds.news_fragment_tt

    /**
     * Scoped to this fragment, so the same NewsFeedParams instance is returned for the lifetime of
     * that owner.
     */
    override fun createViewModel(): NewsFeedParams =
        ViewModelProvider(this).get(NewsFeedParams::class.java)

    override fun initView() {
        val arguments = arguments
        // Keeps the current pageIndex, 0 at first, when there are no arguments or the key is
        // missing.
        pageIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 193), pageIndex) ?: pageIndex

        arguments?.getString(oOooO00O.o0o00o(byteArrayOf(), 176), "")
        binding.newsContainer.visibility = View.VISIBLE

        viewModel.prepareSdk()
    }

    override fun observeStates() {
        val observer = NewsStateObserver(this)
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // attached again for each new view.
        DpSdkInitializer.initState.observe(viewLifecycleOwner, observer)
    }

    override fun lazyLoad() {
    }
}
