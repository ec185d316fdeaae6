/*
 * Lists the device's non-system apps with their sizes, lets the list be reordered by size, and
 * keeps it current as packages are added or removed. loadApps reads AppRepository on a reactive
 * stream, shows a loading dialog while subscribed, copies the result into apps and publishes a
 * filtered set to the shared SettingsViewModel. The selectedItemsObservable observer set up in
 * onActivityCreated rebuilds the adapter and the count and size texts from that set, then sets
 * sort state 3, whose observer calls sortApps. onStart registers AppChangeReceiver, which reloads
 * or removes items on package broadcasts, and onDestroy unregisters it.
 */
package app.cleanup.appmanager.size

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import app.cleanup.R
import app.cleanup.appmanager.AppCleanAdapter
import app.ui.focus.loading.LoadingDialog
import app.cleanup.item.AppRepository
import app.cleanup.item.CleanupItem
import app.state.SettingsViewModel
import app.context.getAppContext
import app.device.AppInfo
import app.log3.logDebug
import app.receiver3.ActionReceiver

// “应用大小”页面：展示应用列表及其大小，支持排序，并监听应用的安装与卸载
class AppSizeFragment : oOooOoO.oooOooOO.oOO0oo00.oOO0oo00_2() {

    /**
     * Insertion-ordered set, so the clear-and-refill steps in the sort methods leave items
     * iterating in sorted order; the selectedItemsObservable observer replaces it with the
     * ViewModel's set.
     */
    var apps: MutableSet<CleanupItem> = LinkedHashSet()

    /**
     * These views are looked up in the host activity during onCreate, so the activity must already
     * contain these ids or the !! calls throw.
     */
    lateinit var searchInput: EditText
    var appList: RecyclerView? = null

    var loadingDialog: LoadingDialog? = null
    lateinit var viewModel: SettingsViewModel
    lateinit var adapter: AppCleanAdapter
    /**
     * Set after the first load in onActivityCreated so onResume does not start a second load.
     */
    var dataLoaded: Boolean = false

    lateinit var countText: TextView
    lateinit var sizeText: TextView

    /**
     * Checked with isInitialized in onStart so the receiver is created and registered only once
     * per fragment instance.
     */
    lateinit var receiver: AppChangeReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 UI 组件引用
        searchInput = activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        countText = activity?.findViewById<TextView>(R.id.soft_number)!!
        sizeText = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    @SuppressLint("CheckResult")
    fun loadApps() {
        // 埋点
        EventTracker.trackScreen(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 203),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 22),
        )
        // 读取应用列表
        val source = object : oooO000.oOooO00O.oOooO00O.oOoOO000.o0O0o0_2<List<CleanupItem>> {
            // Emits a single list of non-system items and then completes; the repository is loaded
            // first, and loaded again if its map is still empty.
            override fun oOooO00O(emitter: oooO000.oOooO00O.oOooO00O.oOoOO000.oOO0oo00_2<List<CleanupItem>>) {
                AppRepository.load(requireContext())
                val context = requireContext()
                val appMap = AppRepository.appMap
                if (appMap.isEmpty()) {
                    AppRepository.load(context)
                }
                val list = ArrayList<CleanupItem>()
                // Keeps only entries whose isSystemApp is false, gathered into a new list.
                list.addAll(appMap.filter { !it.value.isSystemApp }.values)
                emitter.o0OoooOo(list)
                emitter.oOoOO000()
            }
        }
        val observable = oooO000.oOooO00O.oOooO00O.ooooOOOo.O00000O0.oOO0o0OO.oOO0o0OO(source)
            .oooOooOO(oooO000.oOooO00O.oOooO00O.oo.oOooO00O.o0OoooOo_3)
            .oOooOOO0 {
                // 订阅时显示加载框
                if (loadingDialog == null) {
                    // The dialog is created once and reused on later reloads; it is made
                    // non-cancelable so the user cannot dismiss it while loading runs.
                    loadingDialog = LoadingDialog(requireContext())
                }
                val dialog = loadingDialog
                if (dialog != null) {
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingView.clearAnimation()
                    dialog.loadingView.startAnimation(dialog.loadingAnimation)
                    dialog.show()
                }
            }
        // 结束时在主线程关闭加载框
        val hideLoading = oooO000.oOooO00O.oOooO00O.O00000O0.oOooO00O {
            // runOnUiThread puts the dismiss on the main thread whatever thread runs this action;
            // if the fragment has no activity, nothing is dismissed.
            activity?.runOnUiThread { loadingDialog?.dismiss() }
        }
        oooO000.oOooO00O.oOooO00O.ooooOOOo.O00000O0.oOO0o0OO.O00000O0_2(observable, hideLoading)
            .o0O0o0(oooO000.oOooO00O.oOooO00O.oOooO00O.o0OoooOo.oOoOO000.oOooO00O())
            .OooOO0o(
                { list ->
                    apps.clear()
                    // Each emitted list replaces the contents of apps; errors go to
                    // NoOpErrorConsumer, so a failed load leaves apps as it was and publishes
                    // nothing.
                    apps.addAll(list)
                },
                NoOpErrorConsumer,
                {
                    // 过滤后发布到 ViewModel
                    val set = LinkedHashSet<CleanupItem>()
                    for (item in apps) {
                        // Drops this app's own package and items of zero size; for example items
                        // of 0, 4096 and 0 bytes yield a one-item set.
                        if (item.packageName != AppInfo.currentPackageName() && item.sizeBytes() != 0L) {
                            set.add(item)
                        }
                    }
                    // Publishing this set triggers the selectedItemsObservable observer registered
                    // in onActivityCreated.
                    viewModel.selectedItemsObservable.o0o0000o(set)
                },
            )
    }

    // 按给定的排序方式重排应用列表并刷新适配器
    fun sortApps(order: String) {
        // An empty set is left alone. The hash switch is confirmed with an equals check because
        // different strings can share a hash code; an order matching neither branch changes
        // nothing.
        if (apps.isNotEmpty()) {
            val hashCode = order.hashCode()
            if (hashCode != 3739) {
                if (hashCode == 3089570 &&
                    order == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 180)
                ) {
                    var sorted: MutableList<CleanupItem> = ArrayList()
                    // Largest first: sizes 10, 30, 20 become 30, 20, 10.
                    sorted = apps.sortedByDescending { it.sizeBytes() } as MutableList<CleanupItem>
                    apps.clear()
                    // Clearing and re-adding rebuilds the set's iteration order before the adapter
                    // is refreshed.
                    apps.addAll(sorted)
                    adapter.updateApps(apps)
                }
            } else if (order == O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 155)) {
                var sorted: MutableList<CleanupItem> = ArrayList()
                // Smallest first: sizes 10, 30, 20 become 10, 20, 30.
                sorted = apps.sortedBy { it.sizeBytes() } as MutableList<CleanupItem>
                apps.clear()
                apps.addAll(sorted)
                adapter.updateApps(apps)
            }
        }
    }

    // 按给定的排序方式重排传入的集合
    fun sortSet(set: MutableSet<CleanupItem>, order: String) {
        // Same ordering rules as sortApps, applied in place to the caller's set without touching
        // the adapter.
        if (set.isNotEmpty()) {
            val hashCode = order.hashCode()
            if (hashCode != 3739) {
                if (hashCode == 3089570 &&
                    order == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 133)
                ) {
                    var sorted: MutableList<CleanupItem> = ArrayList()
                    sorted = set.sortedByDescending { it.sizeBytes() } as MutableList<CleanupItem>
                    set.clear()
                    set.addAll(sorted)
                }
            } else if (order == O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 232)) {
                var sorted: MutableList<CleanupItem> = ArrayList()
                sorted = set.sortedBy { it.sizeBytes() } as MutableList<CleanupItem>
                set.clear()
                set.addAll(sorted)
            }
        }
    }

    fun showApps(set: MutableSet<CleanupItem>) {
        val message = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 173)
        logDebug(message)
        // Pushes the given set to the adapter and switches item clicks to FilteredItemListener.
        adapter.updateApps(set)
        adapter.setItemListener(FilteredItemListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = oOooOoO.oo0ooOoo.oOO000o0(requireActivity()).oOooO00O(SettingsViewModel::class.java)
        // Every published set rebuilds the adapter from scratch and refreshes the count and the
        // total size formatted by formatShortFileSize.
        viewModel.selectedItemsObservable.ooooOOOo(viewLifecycleOwner) {
            apps = viewModel.selectedItemsObservable.oOO0o0OO()!!
            appList = view?.findViewById<RecyclerView>(R.id.rv_appList)
            adapter = AppCleanAdapter(apps, requireActivity(), true)
            countText.text = apps.size.toString()
            sizeText.text = Formatter.formatShortFileSize(getAppContext(), adapter.totalSize)
            // Stored under key 2 so the receiver can refresh this adapter through the ViewModel.
            viewModel.itemMap.put(2, adapter)
            appList?.layoutManager = oOooOoO.oOOO0000.O00000O0.o0OOoo0o_2(requireContext())
            appList?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setItemListener(AppItemListener())
            if (apps.isNotEmpty()) {
                // When there are items, earlier sort flags are cleared and key 3 is set, which
                // fires the sortStates observer below.
                viewModel.sortStates.oOO0o0OO()?.clear()
                viewModel.updateSortState(3, true)
            }
        }
        viewModel.sortStates.ooooOOOo(viewLifecycleOwner) {
            val states = viewModel.sortStates.oOO0o0OO()
            // Keys 3 and 4 are checked independently, so if both are true both sorts run in turn
            // and the second one decides the final order.
            if (states?.get(3) == true) {
                sortApps(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 80))
            }
            val latestStates = viewModel.sortStates.oOO0o0OO()
            if (latestStates?.get(4) == true) {
                sortApps(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 25))
            }
        }
        // selectionStates is observed with a listener that does nothing.
        viewModel.selectionStates.ooooOOOo(viewLifecycleOwner, NoOpBooleanListener)
        loadApps()
        dataLoaded = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
            container,
            false,
        )
    }

    override fun onResume() {
        super.onResume()
        // The filteredApps observer is registered on every resume, with the activity as lifecycle
        // owner.
        viewModel.filteredApps.ooooOOOo(requireActivity(), FilteredAppsObserver(this))
        if (!dataLoaded) {
            loadApps()
        }
        // A true selection state clears the search text.
        if (viewModel.selectionStates.oOO0o0OO() == true) {
            searchInput.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts, so this return keeps the receiver from being
        // registered twice.
        if (::receiver.isInitialized) return
        receiver = AppChangeReceiver()
        val filter = IntentFilter().apply {
            addAction(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 85))
            addAction(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 239))
            // Without a data scheme the filter would only match intents that carry no data, and
            // these broadcasts name the package in their data.
            addDataScheme(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 68))
        }
        requireContext().registerReceiver(receiver, filter)
    }

    inner class AppChangeReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            if (intent != null &&
                intent.action == O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 134)
            ) {
                intent.dataString
                // This action triggers a full reload through loadApps.
                loadApps()
            }

            if (intent != null &&
                intent.action == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 139)
            ) {
                // For this action the data string is compared with a prefix plus each packageName;
                // a matched item is first unchecked in checkedByName and the selected size
                // recomputed, then removed.
                val dataString = intent.dataString
                apps
                    .find {
                        (O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 148) +
                            it.packageName) == dataString
                    }
                    ?.let {
                        viewModel.checkedByName.put(it.packageName, false)
                        adapter.updateSelectedSize()
                    }

                apps.removeIf { item ->
                    (O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 76) +
                        item.packageName) == dataString
                }
                // The adapter and texts are refreshed even when no item matched, in which case
                // removeIf removed nothing.
                adapter.updateApps(apps)
                viewModel.itemMap[2]?.notifyDataSetChanged()
                countText.text = apps.size.toString()

                sizeText.text = Formatter.formatShortFileSize(
                    getAppContext(),
                    adapter.totalSize,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the single registration made in onStart.
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Observer used for selectionStates that ignores every value.
     */
    private object NoOpBooleanListener : oOooOoO.oo0ooOoo.oo00oo00<Boolean> {
        override fun onChanged(value: Boolean?) {
            // no-op
        }
    }

    /**
     * Swallows stream errors so a failed load is not reported.
     */
    private object NoOpErrorConsumer : oooO000.oOooO00O.oOooO00O.O00000O0.oOO0o0OO<Throwable> {
        override fun accept(throwable: Throwable?) {}
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
