/*
 * Shows a list of cleanup items in a RecyclerView and rebuilds it each time the activity-owned
 * SettingsViewModel publishes a new set of selected items. The fragment and the view model share
 * one set object, which is sorted in place when selection flags are raised and pruned when a
 * package broadcast arrives. The view model must be observed in onActivityCreated before the
 * receiver or the companion helpers touch the adapter, because both are lateinit and are first
 * assigned there. The adapter is also stored in the view model's itemMap under key 3, so other
 * code can refresh it.
 */
package app.cleanup.appmanager.size

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import app.cleanup.appmanager.AppCleanAdapter
import app.cleanup.binding2.R
import app.cleanup.item.CleanupItem
import app.receiver3.ActionReceiver
import app.state.SettingsViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.util.function.Predicate
import support.fragment.base.CheckoutBinding
import support.lifecycle.Observer
import support.lifecycle.ViewModelProvider
import support.recycler.layout.LinearLayoutManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

class InstallTimeFragment : CheckoutBinding() {
    /**
     * Recreated on every selected-items change, so any listener set on an earlier instance is
     * lost.
     */
    private lateinit var adapter: AppCleanAdapter
    private lateinit var viewModel: SettingsViewModel
    /** One search filter, so a resume doesn't add it again; it goes with the view. */
    private val textFilterListener by lazy { TextFilterListener(this) }
    private var recyclerView: RecyclerView? = null
    /**
     * Created once in onStart and released in onDestroy, so it stays registered across stop and
     * start.
     */
    private lateinit var receiver: PackageChangeReceiver
    /**
     * Replaced by the view model's own set through a cast, which keeps the same object, so
     * clearing and refilling it here also changes the view model's value.
     */
    private var installedPackages: MutableSet<CleanupItem> = mutableSetOf()


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchView = activity?.findViewById<EditText>(R.id.search)!!
        val unInstall = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        viewModel.selectedItemsObservable.observe(viewLifecycleOwner,
            object : Observer<Set<CleanupItem>> {
                override fun onChanged(t: Set<CleanupItem>?) {
                    // Reads the observable's current value instead of t; the !! throws if that
                    // value is null.
                    installedPackages = viewModel.selectedItemsObservable.value!! as MutableSet<CleanupItem>
                    recyclerView = view?.findViewById(R.id.rv_appList)
                    adapter = AppCleanAdapter(installedPackages, requireActivity(), true)
                    // Key 3 is where the package receiver looks up this adapter to notify it.
                    viewModel.itemMap[3] = adapter
                    recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                    recyclerView?.adapter = adapter
                    adapter.setListener(RefreshListener())
                }
            })

        viewModel.selectionsObservable.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean>> {
            override fun onChanged(t: Map<Int, Boolean>?) {
                // Selection flags 5 and 6 each trigger a sort in one direction
                val selectionsMap = viewModel.selectionsObservable.value
                // Both flags are checked independently, so if both are true two sorts run in a row
                // and the second one decides the final order.
                if (selectionsMap?.get(5) == true) {
                    sortAndRefresh(StringCipher.decode(byteArrayOf(), 141))
                }
                if (viewModel.selectionsObservable.value?.get(6) == true) {
                    sortAndRefresh(TextCipher.decode(byteArrayOf(), 93))
                }
            }
        }
        )

    }


    /**
     * Does nothing when the set is empty or the order string matches neither branch, so the
     * adapter is only touched when there are items to reorder.
     */
    private fun sortAndRefresh(order: String) {
        if (installedPackages.isNotEmpty()) {
            when (order) {
                StringCipher.decode(byteArrayOf(), 42) -> {
                    val comparator = FieldComparator<CleanupItem>()
                    var sortedList: MutableList<CleanupItem> = ArrayList()
                    // sortedWith returns a new list; clearing the set and adding that list back
                    // keeps the sorted order only if the set keeps insertion order, as the
                    // LinkedHashSet from mutableSetOf does.
                    sortedList = installedPackages.sortedWith(comparator) as MutableList<CleanupItem>
                    installedPackages.clear()
                    installedPackages.addAll(sortedList)
                    adapter.updateApps(installedPackages)
                }

                TextCipher.decode(byteArrayOf(), 198) -> {
                    // Same steps as the first branch, but with ReverseFieldComparator.
                    val comparator = ReverseFieldComparator<CleanupItem>()
                    var sortedList: MutableList<CleanupItem> = ArrayList()
                    sortedList = installedPackages.sortedWith(comparator) as MutableList<CleanupItem>
                    installedPackages.clear()
                    installedPackages.addAll(sortedList)
                    adapter.updateApps(installedPackages)
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible; without this guard each call would
        // register a new receiver and lose the reference to the earlier one.
        if (::receiver.isInitialized) return
        receiver = PackageChangeReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(StringCipher.decode(byteArrayOf(), 153))
            addAction(TextCipher.decode(byteArrayOf(), 81))
            // Once a data scheme is set, the filter only matches intents whose data has that
            // scheme.
            addDataScheme(StringCipher.decode(byteArrayOf(), 162))
        }
        requireContext().registerReceiver(receiver, intentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Drops the item named in the intent data from the list and refreshes the adapter
    inner class PackageChangeReceiver : ActionReceiver() {
        /**
         * Only one action is handled; any other action passes through without changing the list.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.apply {
                when (this.action) {
                    TextCipher.decode(byteArrayOf(), 115) -> {
                        val dataString = this.dataString
                        // A null dataString never matches, because the prefix plus the name is
                        // always a non-null string, so nothing is removed.
                        installedPackages.removeIf(RemovePackagePredicate(dataString))
                        adapter.updateApps(installedPackages)
                        // This is normally the same adapter that updateApps just refreshed, so the
                        // list is notified twice.
                        viewModel.itemMap[3]?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Matches an item whose prefixed name equals the intent data string
        private inner class RemovePackagePredicate(private val dataString: String?) :
            Predicate<CleanupItem> {
            /**
             * For example, an item whose name is N matches when dataString equals the decoded
             * prefix followed by N.
             */
            override fun test(t: CleanupItem): Boolean = StringCipher.decode(byteArrayOf(), 236) + t.name == dataString
        }
    }

    override fun onResume() {
        super.onResume()
        // viewModel is first assigned in onActivityCreated, which the fragment lifecycle runs
        // before onResume.
        viewModel.messageObservable.observe(viewLifecycleOwner, textFilterListener)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }


    companion object {
        /**
         * Requires the fragment's adapter to be assigned already. It pushes the given set to the
         * adapter and replaces the adapter's listener with an AppSelectionListener.
         */
        fun updateAdapter(
            insFrag: InstallTimeFragment,
            installedPackages: MutableSet<CleanupItem>
        ) {
            EventTracker.trackEvent(TextCipher.decode(byteArrayOf(), 173))
            insFrag.adapter.updateApps(installedPackages)
            insFrag.adapter.setListener(AppSelectionListener())
        }


        /**
         * Reorders the set with the same clear-and-refill steps as sortAndRefresh but never
         * touches the adapter; updateAdapter is what shows the new order.
         */
        fun sortSet(
            insFrag: InstallTimeFragment,
            installedPackages: MutableSet<CleanupItem>,
            order: String
        ) {
            if (installedPackages.isNotEmpty()) {
                when (order) {
                    TextCipher.decode(byteArrayOf(), 176) -> {
                        val comparator = SortByKeyComparator<CleanupItem>()
                        var sortedList: MutableList<CleanupItem> = ArrayList()
                        sortedList = installedPackages.sortedWith(comparator) as MutableList<CleanupItem>
                        installedPackages.clear()
                        installedPackages.addAll(sortedList)
                    }

                    StringCipher.decode(byteArrayOf(), 190) -> {
                        val comparator = KeyComparator<CleanupItem>()
                        var sortedList: MutableList<CleanupItem> = ArrayList()
                        sortedList = installedPackages.sortedWith(comparator) as MutableList<CleanupItem>
                        installedPackages.clear()
                        installedPackages.addAll(sortedList)
                    }
                }
            }
        }

        /**
         * Throws if it is called before onActivityCreated has assigned the lateinit field.
         */
        fun getViewModel(insFrag: InstallTimeFragment): SettingsViewModel {

            return insFrag.viewModel
        }


    }
}
