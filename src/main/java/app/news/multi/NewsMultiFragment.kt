/*
 * Shows a news channel as tabs bound to a view pager, with a progress bar and an error view for
 * reloading. onCreate reads the tab position and channel id from the arguments, calls onCreate on
 * the channel's callback from the view model, and then runs loadTab. loadTab picks a tab list
 * response inside the view model's launch block and passes it to the view model's tabs.
 * observeTabs attaches TabsDataObserver to those tabs. onResume and onDestroyView forward to the
 * same channel callback.
 */
package app.news.multi

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import core.framework.ui.ViewModelPageFragment as BaseFragment
import app.base.BaseViewModel
import app.logging.LogHelper
import app.list.refresh.FragmentFactory
import app.media.model.Response
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.phrase.viewmodel.o0o0000o
import app.news.databinding.NewsFragmentBinding
import com.android.client.app.R.layout as PhotoIds
import app.settings2.LogTag
import app.share.model.StringPair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import android.view.View
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.fragment.app.FragmentPagerAdapter as o0OoO0Oo

class NewsMultiFragment : BaseFragment() {

    companion object { @JvmField val companion = this }

    /**
     * Holds -1 until onCreate reads the arguments; a missing argument becomes 0, and 0 also
     * chooses the cached-tab branch in loadTab and the cache clearing in onDestroyView.
     */
    private var tabPosition = -1
    private var channelId = ""

    override fun onCreate() {
        tabPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 113)) ?: 0
        channelId = arguments?.getString(oOooO00O.o0o00o(byteArrayOf(), 61), "") ?: ""
        // The lookup can return null when Config has no entry for the channel, and the safe calls
        // then skip the callback.
        val callback = getCurrentViewModel<NewsMultiViewModel>().getNewsChannel(channelId)
        callback?.onCreate()
        loadTab()
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this, NewsViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    override fun observeTabs() {
        getCurrentViewModel<NewsMultiViewModel>().tabs.observe(viewLifecycleOwner, TabsDataObserver(this))
    }

    override fun getLayoutId(): Int {
        return PhotoIds.news_fragment_news_multi
    }

    fun loadTab() {
        LogHelper.info(LogTag, StringDecoder.decode(byteArrayOf(), 12), oOooO00O.o0o00o(byteArrayOf(), 131) + this)
        val binding = getBinding<NewsFragmentBinding>()
        // The progress bar is shown and the error view hidden before the load starts, so a retry
        // from the error view begins from the loading state.
        binding.progressBar.visibility = View.VISIBLE
        binding.errorLayout.errorView.visibility = View.GONE

        val viewModel = getCurrentViewModel<NewsMultiViewModel>()
        val id = this.tabPosition
        viewModel.launch {
            val channelId = NewsCacheManager.instance.currentChannel
            val loadManager = NewsLoadManager.instance
            // Cached tabs are used only when the current channel equals the load manager's user id
            // and the position is 0; for example, position 0 with a matching id and a non-empty
            // cachedTabs gives a code 0 response without calling cache(id).
            val response = if (channelId == loadManager.getUserId() && id == 0) {
                val tabs = NewsCacheManager.instance.cachedTabs
                if (!tabs.isNullOrEmpty()) {
                    Response(0, StringDecoder.decode(byteArrayOf(), 224), tabs)
                } else {
                    loadManager.getCacheManager().cache(id)
                }
            } else {
                loadManager.getCacheManager().cache(id)
            }

            // Whichever branch built it, the response goes to the tabs LiveData through o0o0000o.
            viewModel.tabs.o0o0000o(response)
        }
    }

    override fun initViews() {
        val binding = getBinding<NewsFragmentBinding>()
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // Selecting a tab moves the pager to the tab's index; a null tab is ignored.
        tabLayout.addOnTabSelectedListener(TabSelectionListener(viewPager))
        tabLayout.setupWithViewPager(viewPager)


        binding.errorLayout.errorView.setOnClickListener(RetryClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val callback = getCurrentViewModel<NewsMultiViewModel>().getNewsChannel(channelId)
        callback?.onDestroy()
        // Only the position 0 page clears the shared cachedItems.
        if (tabPosition == 0) {
            NewsCacheManager.instance.cachedItems = null
        }
    }

    override fun onResume() {
        super.onResume()
        val callback = getCurrentViewModel<NewsMultiViewModel>().getNewsChannel(channelId)
        callback?.onResume()
    }

    inner class NewsPagerAdapter(fragmentManager: FragmentManager)
        : o0OoO0Oo(fragmentManager, 1) {
        /**
         * While tabs is null, getCount returns 0, so the pager asks for no pages.
         */
        @JvmField var tabs: List<StringPair>? = null

        override fun getCount(): Int = tabs?.size ?: 0

        override fun getItem(position: Int): Fragment {
            val tab = tabs?.get(position)
            // Each page gets this fragment's channelId along with its own tab.
            return FragmentFactory.newInstance(channelId, tab)
        }
    }

    private class TabSelectionListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            val position = tab.position
            viewPager.currentItem = position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * The adapter is built on the first read of adapter and reused after that, so all callers
     * share one instance tied to childFragmentManager.
     */
    private val adapterLazy: Lazy<NewsPagerAdapter> = lazy { NewsPagerAdapter(childFragmentManager) }

    val adapter: NewsPagerAdapter
        get() = adapterLazy.value

}
