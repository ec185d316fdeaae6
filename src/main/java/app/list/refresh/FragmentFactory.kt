package app.list.refresh

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding
import app.share.model.StringPair
import app.ui.base.BaseViewModel
import com.android.client.app.R
import core.framework.ui.ViewModelPageFragment
import oOooOoO.oOoOO000.oooOooOO.o0OoOoO.oOO0o0OO.oOoOO000

/**
 * The news list page of the channel [pageId] and its tab [query] (none: the source's first list): pulling
 * down reloads page 1, reaching the end loads the next page, and a tap on the empty view reloads.
 */
class FragmentFactory : ViewModelPageFragment() {
    @JvmField var pageId: String = ""
    @JvmField var query: StringPair? = null

    val adapter: oOoOO000 by lazy { oOoOO000(pageId) }

    val itemSource: ItemSource
        get() = getCurrentViewModel()

    override fun getLayoutId(): Int = R.layout.news_fragment_list

    override fun getViewModel(): BaseViewModel = ViewModelProvider(this).get(ItemSource::class.java)

    override fun initViews() {
        val binding = getBinding<ListBinding>()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(ReloadActionListener(this))
        binding.emptyLayout.emptyLayout.setOnClickListener(ReloadClickListener(this))
    }

    override fun observeTabs() {
        itemSource.firstPage.observe(viewLifecycleOwner, PageLoadObserver(this))
        itemSource.nextPage.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun onCreate() {
        reload()
    }

    /** Loads page 1 again, showing the refresh. */
    fun reload() {
        val binding = getBinding<ListBinding>()
        binding.emptyLayout.emptyLayout.visibility = android.view.View.GONE
        binding.refreshLayout.isRefreshing = true
        itemSource.launch(ReloadRequest(true, itemSource, query, null))
    }

    companion object INSTANCE {
        @JvmStatic
        fun newInstance(channelId: String, tab: StringPair?): FragmentFactory =
            FragmentFactory().also {
                it.pageId = channelId
                it.query = tab
            }

        /** The page of [channelId]'s first list ([tab] none), as the content feed opens it. */
        @JvmStatic
        fun create(channelId: String, tab: StringPair?): FragmentFactory = newInstance(channelId, tab)
    }
}
