/*
 * Runs a junk-scan screen: it picks up or builds a JunkExecutor, puts a ScanViewBase into the
 * layout, observes the executor's progress and starts loading items through the activity-scoped
 * view model. Loading reports through a StateListener whose code decides the outcome: 1 shows a
 * loading view and marks a retry, 2 launches a JunkCoroutine, and anything else registers the
 * executor with ScanCoordinator. bindListeners uses the progressHolder set by setupDialogContent,
 * and it assigns contentView before any listener can touch it. The content view calls back through
 * stateCallbacks, which the state field gates. ScanCoordinator.activeScans, keyed by limit, is
 * shared so a running scan can be reused, and onDestroyView clears key 1.
 */
package app.cleanup.ui2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.cleanup.base.context.getAppResources
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import app.router.extensions.debouncedClicks
import app.cleanup.common.extensions.navigate
import app.cleanup.common.extensions.navigateWithString
import app.junk.executor.JunkCoroutine
import app.junk.executor.JunkExecutor
import app.junk.executor.scan.ScanCoordinator
import app.apk.scan.InstalledPackageCacheLoader
import app.cleanup.core.log.debug
import app.media.model.DownloadItem
import app.media.model.IndexedEntry
import app.media.model.MenuItem
import app.media.model.Playlist
import app.cleanup.core.model.StateListener
import app.storage.LogConfig
import app.storage.ScopeHelper
import app.storage.UriPermissionChecker
import app.permission.dialog.PermissionHelper
import app.cleanup.feature.sdk.core.CleanupSdk
import app.cleanup.ui2.callback.StateCallbacks
import app.cleanup.ui2.databinding.CleanupBinding
import app.cleanup.scan.ui.ScanStatusView
import app.cleanup.scan.ui.ScanViewBase
import app.core.di.AppComponentHolder
import app.platform.kit.core.common.tracking.TrackingHelper
import app.protect.reflect.call.impl.ReflectCalls
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.bootstrap.EventDispatcher
import java.util.function.Consumer
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

open class CleanupFragment : BaseBindingFragment() {

    /**
     * May be an executor already held by ScanCoordinator, so stopping or resetting it here affects
     * that shared scan too.
     */
    var progressHolder: JunkExecutor? = null
    /**
     * True while a load waits for permission (listener code 1); onResume repeats the load as long
     * as it stays true.
     */
    var pendingLoad = false

    /**
     * Assigned in bindListeners; the callbacks and the load listener throw if they run before
     * then.
     */
    lateinit var contentView: ScanViewBase

    /**
     * Source of entries for the play and clean actions; when it is null, both actions work on
     * empty lists.
     */
    var dataHolder: IndexedEntry? = null

    /**
     * Gates the callbacks: 102 and 105 allow play and clean, 100 and 101 allow stop, and the
     * initial -1 allows none of them.
     */
    var state = -1

    val stateCallbacks: StateCallbacks = object : StateCallbacks {
        override fun onPlay() {
            if (state == 102 ||
                state == 105
            ) {
                val list = ArrayList<MenuItem>()
                val entries = dataHolder?.item?.entries
                if (entries != null) {
                    for (i1 in entries) {
                        list.add(i1)
                    }
                }
                val activity = requireActivity()
                // The instance is force-unwrapped, so a null TrackingHelper throws before
                // navigation happens.
                TrackingHelper.instance!!.trackEvent(StringDecoder.decryptString(byteArrayOf(), 10), list)

                navigate(activity, StringCipher.decrypt(byteArrayOf(), 181))
            }
        }

        override fun onSeek() {
            requestStoragePermission()
        }

        override fun onBuffer() {
            if (state == 102 ||
                state == 105
            ) {
                val context = requireContext()
                // Same check as in loadCleanupItems: a persisted URI grant on scoped-storage
                // devices, a runtime permission otherwise.
                val hasPerm = if (UriPermissionChecker.isScopedStorageSupported())
                    UriPermissionChecker.hasPersistedReadPermission(context)
                else
                    ContextCompat.checkSelfPermission(
                        context,
                        StringDecoder.decryptString(byteArrayOf(), 35)
                    ) == PackageManager.PERMISSION_GRANTED

                if (!hasPerm) {
                    requestStoragePermission()
                } else {
                    // Sums the timestamp of every entry while collecting all their children;
                    // entries with timestamps 3 and 4 give 7. With no entries the sum stays 0,
                    // which still passes the check below, so the SDK screen opens with an empty
                    // tracked list.
                    var cleaned = 0L
                    val items = ArrayList<DownloadItem>()
                    val entries = dataHolder?.item?.entries
                    if (entries != null) {
                        for (i in entries) {
                            cleaned += i.timestamp
                            val children = i.children
                            if (children != null) {
                                items.addAll(children)
                            }
                        }
                    }
                    if (cleaned >= 0) {
                        val activity = requireActivity()
                        TrackingHelper.instance!!.trackEvent(StringDecoder.decryptString(byteArrayOf(), 254), items)

                        CleanupSdk.getInstance().show(activity, 10)
                    }
                }
            }
        }

        override fun stop() {
            if (state == 101 ||
                state == 100
            ) {
                // Only clears the executor's running flag; a null executor is skipped.
                progressHolder?.running?.set(false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_header_container

    /**
     * Scoped to the activity, so this view model outlives the fragment's view and is shared with
     * the activity's other fragments.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(requireActivity())[DrawFeedPage::class.java]

    override fun setupDialogContent() {
        // Reuse the running scan of this type, otherwise build a new executor
        val existing = ScanCoordinator.getInstance().activeScans[1]
        if (existing != null) {
            progressHolder = existing
        } else {
            // Builds a one-group executor with limit 1, the same key used for the lookup above and
            // the removal in onDestroyView.
            val groups = ArrayList<InstalledPackageCacheLoader>()
            groups.add(InstalledPackageCacheLoader())
            progressHolder = JunkExecutor(
                JunkExecutor.Builder().apply {
                    setLimit(1)
                    setJunkGroups(groups)
                    progressCallback = null
                }
            )
        }
    }

    override fun bindListeners() {
        val binding = getBinding() as CleanupBinding

        // Clearing first keeps a rebind from stacking a second content view.
        binding.contentContainer.removeAllViews()
        contentView = createContentView()
        binding.contentContainer.addView(contentView.view)

        // Bound to the fragment's lifecycle; if no executor exists, no observer is added.
        progressHolder?.progressData?.observe(
            this@CleanupFragment,
            ProgressObserver(this)
        )

        // Must come after contentView is assigned, because the listener calls reset or showLoading
        // on it.
        loadCleanupItems()

        binding.actionIcon.debouncedClicks {
            val source = StringDecoder.decryptString(byteArrayOf(), 216)
            // Builds a parameter map from source and adds source again under a second key, then
            // hands it to EventDispatcher before navigating.
            val params = ReflectCalls.newMap(byteArrayOf(), 2, source)
            params.put(StringDecoder.decryptString(byteArrayOf(), 176), source)
            ReflectCalls.callMethod(byteArrayOf(), 55, EventDispatcher, params)
            val context = requireContext()
            navigateWithString(
                context,
                StringCipher.decrypt(byteArrayOf(), 225),
                StringDecoder.decryptString(byteArrayOf(), 164)
            )
        }

        val color = ResourcesCompat.getColor(
            getAppResources(),
            R.color.app_name_color,
            null,
        )
        binding.titleText.setTextColor(color)

        val lp = binding.topSpace.layoutParams
        if (lp != null) {
            val resources = AppComponentHolder.baseAppComponent.context.resources
            // The density is multiplied by 0.0f, so the sum is 0.5f and toInt() truncates it to 0,
            // giving the view zero height.
            lp.height = (ReflectCalls.getDisplayMetrics(byteArrayOf(), 7, resources).density * 0.0f + 0.5f).toInt()
            binding.topSpace.layoutParams = lp
        }
        val lp2 = binding.headerBar.layoutParams
        if (lp2 != null) {
            val resources = AppComponentHolder.baseAppComponent.context.resources
            // Same calculation as for topSpace, so the header bar also ends up 0 pixels tall.
            lp2.height = (ReflectCalls.getDisplayMetrics(byteArrayOf(), 7, resources).density * 0.0f + 0.5f).toInt()
            binding.headerBar.layoutParams = lp2
        }
    }

    fun loadCleanupItems() {
        val myViewModel = getViewModel() as DrawFeedPage
        val context = requireActivity()

        // Handles the codes from the loading job or from the missing-permission path below.
        val callback: StateListener<Int?, Playlist?> = object : StateListener<Int?, Playlist?> {
            override fun onChanged(state: Int?, playlist: Playlist?) {
                // A null code, or any code other than 1 and 2, falls into this first branch.
                if (state == null || state != 1) {
                    if (state == null || state != 2) {
                        pendingLoad = false
                        LogConfig.debug(
                            StringCipher.decrypt(byteArrayOf(), 184),
                            StringCipher.decrypt(byteArrayOf(), 122)
                        )

                        val holder = progressHolder
                        holder?.let { all ->
                            ScanCoordinator.getInstance().register(all)
                        }
                        contentView.reset()
                    } else {
                        pendingLoad = false
                        LogConfig.debug(
                            StringDecoder.decryptString(byteArrayOf(), 101),
                            StringDecoder.decryptString(byteArrayOf(), 97)
                        )

                        val holder = progressHolder
                        holder?.let { all ->
                            val coordinator = ScanCoordinator.getInstance()
                            // Looks up by the executor's limit. If a scan is already running, its
                            // executor drives the new coroutine; otherwise this executor is
                            // launched and stored under that limit so later lookups find it.
                            val existing: JunkExecutor? = coordinator.activeScans.get(all.limit)
                            if (existing != null) {
                                ScopeHelper.launch(JunkCoroutine(existing, playlist))
                            } else {
                                ScopeHelper.launch(JunkCoroutine(all, playlist))

                                coordinator.activeScans.put(all.limit, all)
                            }
                        }

                        contentView.reset()
                    }
                } else {
                    // No permission yet: remember to retry on resume, show loading and push state
                    // 1 into the view model.
                    pendingLoad = true

                    contentView.showLoading()
                    (getViewModel() as DrawFeedPage).setState(1)
                }
            }
        }
        val hasPermission = if (UriPermissionChecker.isScopedStorageSupported())
            UriPermissionChecker.hasPersistedReadPermission(context)
        else
            ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decryptString(byteArrayOf(), 35)
            ) == PackageManager.PERMISSION_GRANTED

        // With permission, AudioAdapter runs in the view model's scope and reports through
        // callback. Without it, the listener is called directly with code 1.
        if (hasPermission) StringDecoder.scopeOf(myViewModel).launch(block = AudioAdapter(callback))
        else {
            callback.onChanged(1, null)
        }
    }

    fun requestStoragePermission() {
        val activity = requireActivity()
        // A grant resets both the executor and the view so the next scan starts fresh; a denial
        // changes nothing.
        val cb = Consumer<Boolean> { granted ->
            if (granted) {
                progressHolder?.reset()
                contentView.reset()
            }
        }

        PermissionHelper.request(activity, StringDecoder.decryptString(byteArrayOf(), 92), cb)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes whatever executor sits under key 1, even a reused one, so the next
        // setupDialogContent builds a new executor unless something else stores key 1 first.
        ScanCoordinator.getInstance().activeScans.remove(1)
    }

    override fun onResume() {
        super.onResume()
        // Repeats a load that stopped while waiting for permission.
        if (pendingLoad) {
            loadCleanupItems()
        }
    }

    /**
     * Subclasses can override this; the view receives stateCallbacks, which is how its actions
     * reach play, seek, buffer and stop.
     */
    open fun createContentView(): ScanViewBase {
        return ScanStatusView(requireActivity(), stateCallbacks)
    }

    override fun initData() {}

    companion object {
        /**
         * Runs once when the class is initialized; the returned value is not kept.
         */
        init {
            StringCipher.decrypt(byteArrayOf(), 140)
        }
    }

}
