/*
 * Builds a three-page cleanup screen whose pages are DocumentSortFragment instances, each given
 * its own list of values, with a tab strip that mirrors the pager. Each tab gets a custom view
 * holding menu actions; those actions and the share and delete buttons get their handlers from
 * task and listener classes constructed with this fragment. The view model is scoped to the host
 * activity, and selection changes from SelectionManager drive an observer. Items are deleted
 * through the document provider when they carry a content Uri, otherwise through StorageUtils by
 * path.
 */
package app.cylelor.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.core.di.AppComponentHolder as AppComponents
import app.cylelor.cleaner.R
import app.cylelor.cleaner.databinding.CleanupDocumentBinding
import ui.binding.BaseBindingFragment
import app.media.model.DownloadItem
import app.storage.StorageUtils
import app.analytics2.EventTracker
import app.cylelor.ui.menu.MenuOption
import app.cleanup.popup.ItemsAdapter
import app.cleanup.popup.SortDropdownView
import app.selection.SelectionManager
import app.files.view.TabDialogFactory
import app.clean.viewmodel.CleanStateModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.google.android.material.tabs.TabLayout
import app.cylelor.ui.RetryAction as FirstTabPrimaryAction
import app.cylelor.ui.ModeSwitchTask as FirstTabSecondaryAction
import app.cylelor.ui.SelectAllTask as SecondTabSecondaryAction
import app.cylelor.ui.ShowCleanResultTask as FirstTypeOptionAction
import app.cylelor.ui.StatusUpdateAction as SecondTypeOptionAction
import app.cylelor.ui.StatusTask as ThirdTypeOptionAction
import app.cylelor.ui.ResetSelectionAction as FourthTypeOptionAction
import app.cylelor.ui.ResultTask as FifthTypeOptionAction
import app.cylelor.ui.TrimTask as SixthTypeOptionAction
import app.cylelor.ui.TabSelectListener as CleanupTabSelectedListener
import app.cylelor.ui.ShareClickListener2 as DeleteClickListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CleanupFragment() : BaseBindingFragment<CleanupDocumentBinding, CleanStateModel>() {

    /**
     * Custom tab views in page order; the loop in bindListeners reads entry i for tab i, so this
     * list must hold at least one view per pager page.
     */
    var tabs: MutableList<SortDropdownView> = mutableListOf()


    lateinit var pageFactory: TabDialogFactory

    /**
     * Assigned at construction, so the lateinit field is already set before any lifecycle callback
     * uses it.
     */
    init {
        this.pageFactory = TabDialogFactory
    }


    // Items with a content Uri are removed through the document provider, others by path.
    fun delete(item: DownloadItem): Boolean {
        val uri = item.uri
        if (uri != null) {
            // Any exception from the provider, such as a missing document or a denied permission,
            // becomes false rather than propagating; the path-based branch is reached only when
            // the Uri is null.
            return try {
                DocumentsContract.deleteDocument(
                    AppComponents.baseAppComponent.context.contentResolver,
                    uri
                )
                true
            } catch (e: Exception) {
                false
            }
        }
        return StorageUtils.instance.delete(item.path)
    }


    override fun createViewModel(): CleanStateModel {
        // Scoping to requireActivity() makes every fragment of the same activity that asks this
        // factory for CleanStateModel share one instance.
        return ViewModelProvider(
            requireActivity(),
            CleanStateModel.CleanStateModelFactory()
        ).get(CleanStateModel::class.java)
    }


    override fun setupDialogContent() {
        val selected = SelectionManager.instance.selectedLiveData
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started and the observer is dropped when it is destroyed.
        selected.observe(this, EmptyStateObserver(this))
    }


    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }


    override fun bindListeners() {
        val fragmentList: MutableList<Fragment> = mutableListOf()
        fragmentList.add(
            DocumentSortFragment.newInstance(
                pageFactory.getPageSizes(),
                true
            )
        )
        fragmentList.add(
            DocumentSortFragment.newInstance(
                pageFactory.getPageCounts(),
                false
            )
        )
        // Values for the third page, passed in exactly this insertion order, which is not
        // ascending.
        val list: MutableList<Int> = mutableListOf()
        list.add(0)
        list.add(16)
        list.add(32)
        list.add(128)
        list.add(256)
        list.add(64)
        list.add(512)
        fragmentList.add(
            DocumentSortFragment.newInstance(
                list,
                false
            )
        )
        val viewPager: ViewPager = binding.viewPager
        val activity: FragmentActivity = requireActivity()
        // The adapter uses the activity's fragment manager, so the page fragments belong to the
        // activity rather than to this fragment's child manager.
        viewPager.setAdapter(ItemsAdapter(fragmentList, activity.supportFragmentManager))
        val viewPager2 = binding.viewPager
        viewPager2.addOnPageChangeListener(DocumentPageListener(this))
        val tab: TabLayout = binding.tabLayout
        val onTabSelectedListener = CleanupTabSelectedListener()
        tab.addOnTabSelectedListener(onTabSelectedListener)
        // setupWithViewPager creates one tab per adapter page, so this must run before the
        // getTabAt loop below; count falls back to 0 when no adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val count: Int = binding.viewPager.adapter?.run { count } ?: 0
        tabs.add(pageFactory.createTabView(StringDecoder.decode(byteArrayOf(), 68), pageFactory.buildDefaultTabList(
            FirstTabPrimaryAction(this),
            FirstTabSecondaryAction(this))))
        tabs.add(pageFactory.createTabView(StringDecoder.decode(byteArrayOf(), 91), pageFactory.buildTabList(
            {
                // Logs which mode was active, then switches to mode 4. Example: with mode 2 the
                // value decoded from index 144 is logged; with mode 4 the one from 163; with any
                // other mode, such as 0, the TextDecoder value at index 4.
                val mode = viewModel.mode
                val eventName = StringDecoder.decode(byteArrayOf(), 251)
                val eventValue = if (mode != 2) {
                    if (mode != 4) TextDecoder.decode(byteArrayOf(), 4) else StringDecoder.decode(byteArrayOf(), 163)
                } else {
                    StringDecoder.decode(byteArrayOf(), 144)
                }
                EventTracker.instance.logEvent(eventName, eventValue)
                viewModel.modeSelection.select(4)
            },
            SecondTabSecondaryAction(this))))
        val title = StringDecoder.decode(byteArrayOf(), 210)
        val firstAction = FirstTypeOptionAction(this)
        val secondAction = SecondTypeOptionAction(this)
        val thirdAction = ThirdTypeOptionAction(this)
        val fourthAction = FourthTypeOptionAction(this)
        val fifthAction = FifthTypeOptionAction(this)
        val sixthAction = SixthTypeOptionAction(this)
        // Every option starts with false and carries its own action built with this fragment; the
        // list order is the order passed to createTabView.
        val options: MutableList<MenuOption> = mutableListOf()
        options.add(MenuOption(TextDecoder.decode(byteArrayOf(), 2), false, firstAction))
        options.add(MenuOption(StringDecoder.decode(byteArrayOf(), 62), false, secondAction))
        options.add(MenuOption(TextDecoder.decode(byteArrayOf(), 191), false, thirdAction))
        options.add(MenuOption(StringDecoder.decode(byteArrayOf(), 239), false, fourthAction))
        options.add(MenuOption(TextDecoder.decode(byteArrayOf(), 36), false, fifthAction))
        options.add(MenuOption(StringDecoder.decode(byteArrayOf(), 149), false, sixthAction))
        tabs.add(pageFactory.createTabView(title, options))
        // With three pages, count is 3 and tabs holds three views, so tabs[i] stays in range; a
        // tab that getTabAt cannot find keeps its default view.
        for (i in 0 until count) {
            val tab2 = binding.tabLayout.getTabAt(i)
            if (tab2 != null) {
                tab2.customView = tabs[i]
            }
        }
        // A limit of 3 covers every other page of this three-page pager, so no page fragment is
        // destroyed while swiping between them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0
        val button = binding.shareButton
        button.setOnClickListener(ShareClickListener(this))
        val button2 = binding.deleteButton
        button2.setOnClickListener(DeleteClickListener(this))
    }


    override fun onLazyLoad() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
