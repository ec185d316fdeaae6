/*
 * Builds a cleanup page whose content depends on a clean type read from the fragment arguments,
 * with 2 as the default. setupDialogContent assembles the header, an expandable section of three
 * item categories and a list of up to three recommended tools. It then wires the view-model and
 * scan observers and calls requestPermissions last. requestPermissions looks for a matching
 * non-system app: if found, it sends a scene event and registers the scan task, and otherwise it
 * switches the page to a looping-animation empty state and tracks an error. The fragment listens
 * on EventBus while its view exists, and onDestroyView unregisters it and removes the type's
 * active-scan entry.
 */
package app.clean.jobs

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics2.EventTracker
import ui.binding.BaseBindingFragment
import app.bootstrap.EventDispatcher
import app.config.Attribute as ItemSourceEntry
import app.clean.viewmodel.CleanViewModel
import app.cleanup.binding.R
import app.cleanup.binding.generated.CleanupFragmentBinding
import app.cleanup.ui.header.BackClickListener
import app.cleanup.ui.header.ExpandableSectionView
import app.cleanup.ui.header.JunkCleanHeaderHolder
import app.cleanup.ui.header.RecommendHolder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.util.core.collection.list.order.ListUtils as CollectionUtils
import app.cleaner.CleanTask
import app.cleaner.TaskRegistry as SourceConfigBuilder
import app.core.di.AppComponentHolder
import app.junk.executor.JunkExecutor
import app.sync.chain.ChainFactory
import app.junk.executor.scan.ScanCoordinator
import app.media.model.DownloadItem as JunkItem
import app.clean.jobs.PageStatusObserver as ItemSource
import app.clean.jobs.ListChangeObserver as ScanResultObserver
import app.clean.jobs.SelectionRouter as ItemClickListener
import app.clean.jobs.VisibilityToggle as HeaderCallback
import app.cleanup.ui.setItems
import app.scenes.ui.lottie.oOO0o0OO
import app.model.key.TypedKey
import com.alibaba.android.arouter.facade.annotation.Route
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter resolves this fragment by this route path.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TencentCleanFragment : BaseBindingFragment<CleanupFragmentBinding, CleanViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0

        // Touches both string decoders when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 6)
            oOooO00O.o0o00o(byteArrayOf(), 57)
        }

        /** The page's section, for its size observer. */
        fun getCleanPresenter(page: TencentCleanFragment): ExpandableSectionView = page.cleanPresenter
    }
    /**
     * Only the values 2 and 4 have their own branches in this class; any other value gets no scan
     * task, counts as not installed and uses the fallback strings.
     */
    internal var cleanType: Int = 2
    /**
     * Assigned in setupDialogContent before requestPermissions reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var emptyStateHelper: JunkCleanHeaderHolder
    internal lateinit var cleanPresenter: ExpandableSectionView
    private lateinit var listPresenter: RecommendHolder
    /**
     * Stays null unless cleanType is 2 or 4, because only those branches build a chain.
     */
    private var scanTask: JunkExecutor? = null
    var itemList = ArrayList<JunkItem>()

    /**
     * Re-reads cleanType from the arguments, then either starts the scan flow or shows the empty
     * state, depending on whether the type's target package is among the filtered installed apps.
     */
    private fun requestPermissions() {
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 228)) ?: 2
        val context = AppComponentHolder.baseAppComponent.context()
        val installedApps = mutableListOf<PackageInfo>()
        val pm = context.packageManager
        // Only user-installed apps other than this one
        pm.getInstalledPackages(0).forEach { pi ->
            if (pi != null && pi.applicationInfo != null && pi.packageName != context.packageName && (pi.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                installedApps.add(pi)
            }
        }

        // For example, cleanType 2 searches for one decoded package name and 4 for another, while
        // a type of 3 gives false and goes straight to the empty state.
        val isInstalled: Boolean = if (cleanType == 2) {
            installedApps.find { it.packageName == StringDecoder.decode(byteArrayOf(), 160) } != null
        } else if (cleanType == 4) {
            installedApps.find { it.packageName == StringDecoder.decode(byteArrayOf(), 9) } != null
        } else {
            false
        }

        if (isInstalled) {
            // The local copy lets the nullable mutable property be smart-cast inside the block.
            val task = scanTask
            if (task != null) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 126),
                    oOooO00O.o0o00o(byteArrayOf(), 175)
                )
                // The scene string is chosen from the task's limit, not from cleanType, and any
                // value other than 2 or 4 falls back.
                val scene = when (task.limit) {
                    2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                    4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                    else -> StringDecoder.decode(byteArrayOf(), 4)
                }
                // The formatted map also gets the scene under a decoded key before it is sent
                // through EventDispatcher.instance.
                val askMap = MessageFormatter.format(byteArrayOf(), 121, scene)
                askMap[oOooO00O.o0o00o(byteArrayOf(), 31)] = scene
                MessageFormatter.send(
                    byteArrayOf(),
                    144,
                    EventDispatcher.instance, askMap
                )
                // The task is registered with ScanCoordinator only after the scene event is sent,
                // and only when a target app was found.
                ScanCoordinator.instance.register(task)
            }
        } else {
            val lottieView = emptyStateHelper.binding.lottieView
            lottieView.oOO0o0OO()
            // The animation restarts from its first frame each time the empty state is shown.
            lottieView.progress = 0f
            // Assets are set only when no animation is loaded yet; repeatCount -1 loops forever
            // and repeatMode 1 restarts each loop.
            if (lottieView.animation == null) {
                lottieView.repeatCount = -1
                lottieView.repeatMode = 1
                lottieView.setImageAssetsFolder(emptyStateHelper.animationAsset?.imageAssetsFolder)
                lottieView.setAnimation(emptyStateHelper.animationAsset?.animationName)
            }
            emptyStateHelper.binding.tvDescription.text = emptyStateHelper.animationAsset?.description
            emptyStateHelper.binding.statusView.visibility = View.GONE
            val toolbar = emptyStateHelper.binding.titleBar.toolbar
            // The title is set only for types 2 and 4; other types keep the toolbar's current
            // title.
            when (emptyStateHelper.cleanType) {
                2 -> toolbar.title = StringDecoder.decode(byteArrayOf(), 12)
                4 -> toolbar.title = StringDecoder.decode(byteArrayOf(), 34)
            }
            toolbar.setNavigationOnClickListener(BackClickListener(toolbar))
            // The empty state swaps the category sections for the recommendation list.
            binding.recommendContainer.visibility = View.VISIBLE
            binding.sectionContainer.visibility = View.GONE
            val type = oOooO00O.o0o00o(byteArrayOf(), 69)
            // Uses the same value-to-string mapping as the scene above, but keyed on cleanType.
            val reason = when (cleanType) {
                2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 4)
            }
            EventTracker.trackError(type, reason)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }

    override fun createViewModel(): CleanViewModel {
        // The model is scoped to this fragment's viewModelStore, so repeated calls return the same
        // instance.
        return ViewModelProvider(viewModelStore, CleanViewModel.CleanViewModelFactory()).get(CleanViewModel::class.java)
    }

    /**
     * Order matters: the header, the section and scanTask must exist before requestPermissions
     * runs at the end, since it reads all three.
     */
    override fun setupDialogContent() {
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 143)) ?: 2
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // setup.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val activity = requireActivity()
        emptyStateHelper = JunkCleanHeaderHolder(activity, cleanType, HeaderCallback(this))
        emptyStateHelper.animationAsset = CleanJobFactory.create(cleanType)
        // Clearing first keeps a repeated setup from stacking a second header.
        binding.headerContainer.removeAllViews()
        binding.headerContainer.addView(emptyStateHelper.rootView)
        cleanPresenter = ExpandableSectionView(requireActivity(), ItemLoader(this), SelectionUpdateAction(this), ItemClickListener(this))
        cleanPresenter.sectionType = cleanType
        binding.sectionContainer.addView(cleanPresenter.rootView)
        
        // Three fixed categories with ids 2, 3 and 4, each with its own icon and two decoded
        // strings.
        val list = mutableListOf<ItemSourceEntry>()
        list.add(ItemSourceEntry(2, R.drawable.cleanup_icon_img, StringDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 62)))
        list.add(ItemSourceEntry(3, R.drawable.cleanup_icon_video, oOooO00O.o0o00o(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 240)))
        list.add(ItemSourceEntry(4, R.drawable.cleanup_icon_document, StringDecoder.decode(byteArrayOf(), 210), oOooO00O.o0o00o(byteArrayOf(), 54)))
        cleanPresenter.adapter.setItems(list)
        cleanPresenter.sectionConfig = CleanJobFactory.create(cleanType)
        
        listPresenter = RecommendHolder(requireActivity())
        binding.recommendContainer.addView(listPresenter.rootView)
        
        // Recommend up to three related tools
        val type = SourceConfigBuilder.instance.getToolProvider(cleanType)
        val tasks = mutableListOf<CleanTask>()
        if (type != null) {
            CollectionUtils.asList(type.staleIds).take(3).forEach { id -> SourceConfigBuilder.instance.getToolProvider(id)?.let { tasks.add(it) } }
        }
        // Tools are bound even when the list is empty.
        listPresenter.bindTools(listPresenter.listView, tasks)

        viewModel.stateLiveData.observe(this, ItemSource(this))
        val resultHandler = CleanResultHandler()
        // Types 2 and 4 build their task through different factory methods, and both share the
        // same result handler.
        if (cleanType == 2) scanTask = ChainFactory.createChain(resultHandler) else if (cleanType == 4) scanTask = ChainFactory.createFor(resultHandler)

        // With no task, the result observer is never attached.
        scanTask?.resultLiveData?.observe(this, ScanResultObserver(this))
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here mirrors the registration in setupDialogContent, so no events reach a
        // destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The active-scan entry is removed by cleanType, which is the same key this page used.
        ScanCoordinator.instance.activeScans.remove(cleanType)
    }

    /**
     * MAIN thread mode delivers events on the main thread, so the section can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(typedKey: TypedKey) {
        cleanPresenter.updateSelection(typedKey.type, typedKey.value)
    }

    override fun bindListeners() {}
    fun initData() {}
}
