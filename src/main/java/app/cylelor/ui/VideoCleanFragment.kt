/*
 * Shows two pages in a view pager, each with a custom tab view, and acts on the items held in the
 * shared SelectionManager. The view model comes from the activity, so its count and job state are
 * shared with other fragments of that activity. The confirm button opens a dialog whose confirm
 * callback starts a LoadMediaRunnable. The clear button runs three steps in order: writing each
 * selected file through MediaStoreWriter, showing a message, then calling uiState().
 */
package app.cylelor.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.context.getAppContext
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import app.cleanup.binding.R
import app.cleanup.binding.databinding.CleanupBinding
import app.media.store.MediaStoreWriter
import app.analytics2.EventTracker
import app.selection.SelectionManager
import app.cylelor.model.CleanViewModel
import app.cleanup.popup.ItemsAdapter
import app.cleanup.popup.SortDropdownView
import app.files.view.TabDialogFactory
import app.clean.viewmodel.CleanStateModel
import common.base.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Binds CleanupBinding to the activity-scoped CleanStateModel, and the base class calls the
 * overridden hooks below.
 */
class VideoCleanFragment : BaseBindingFragment<CleanupBinding, CleanStateModel>() {

    companion object {
        const val INITIAL_STATE = 0

    }

    /**
     * Replaced by a new LoadMediaRunnable on each dialog confirmation and run at once.
     */
    var pendingRunnable: Runnable? = null
    var cleanViewModel: CleanViewModel? = null
    var uiStateFlow : (() -> Unit)? = null
    /**
     * Entry i becomes the custom view of tab i, so the list must hold at least as many views as
     * the adapter has pages.
     */
    val tabItems = mutableListOf<SortDropdownView>()
    val dialogHelper = TabDialogFactory

    private fun requireBinding(): CleanupBinding {
        return binding as CleanupBinding
    }

    fun requireViewModel(): CleanStateModel {
        return viewModel as CleanStateModel
    }

    /**
     * Both observers use the fragment as lifecycle owner, so they get updates only while it is
     * started and are removed when it is destroyed.
     */
    override fun setupDialogContent() {
        SelectionManager.instance.selectedLiveData.observe(
            this,
            ListEmptyObserver(this)
        )

        requireViewModel().jobsLiveData.observe(
            this,
            StateObserver(this)
        )
    }

    /**
     * Keying the provider on the activity returns the same CleanStateModel to every fragment of
     * that activity and keeps it across configuration changes.
     */
    override fun createViewModel(): CleanStateModel {
        return ViewModelProvider(
            requireActivity(),
            CleanStateModel.CleanStateModelFactory()
        )[CleanStateModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_video_clean
    }

    override fun bindListeners() {
        val fragments = ArrayList<Fragment>()

        // The first page gets the page counts and true, the second the page sizes and false.
        val factory = CyleLorFragment.Factory
        fragments.add(
            factory.newInstance(
                dialogHelper.getPageCounts(),
                true,
                oOooO00O.o0o00o(byteArrayOf(), 206)
            )
        )

        fragments.add(
            factory.newInstance(
                dialogHelper.getPageSizes(),
                false,
                StringDecoder.decode(byteArrayOf(), 28)
            )
        )
        val viewPager = requireBinding().viewPager
        viewPager.adapter = ItemsAdapter(
            fragments,
            requireActivity().supportFragmentManager
        )

        // The adapter is set before setupWithViewPager, which builds its tabs from the adapter's
        // pages.
        viewPager.addOnPageChangeListener(PageChangeListener(this))

        val tabLayout = requireBinding().tabLayout
        val tabSelectListener = TabSelectListener()

        tabLayout.addOnTabSelectedListener(tabSelectListener)
        tabLayout.setupWithViewPager(viewPager)

        // Falls back to 0 when no adapter is set, so the loop below then does nothing.
        val tabCount = viewPager.adapter?.count ?: 0

        // Both tab views are built before the loop, since it indexes tabItems directly.
        tabItems += dialogHelper.createTabView(
            oOooO00O.o0o00o(byteArrayOf(), 158),
            dialogHelper.buildDefaultTabList(
                ReloadTask(this),
                ResetStatusTask(this)
            )
        )

        tabItems += dialogHelper.createTabView(
            oOooO00O.o0o00o(byteArrayOf(), 124),
            dialogHelper.buildTabList(
                ResetTask(this),
                ShowScanResultTask(this)
            )
        )

        // With two pages and two tab views this assigns tabItems[0] and tabItems[1].
        for (i in 0 until tabCount) {
            val tab = requireBinding().tabLayout.getTabAt(i)
            tab?.customView = tabItems[i]
        }

        // A limit of 2 keeps both pages alive when switching, so neither is rebuilt.
        viewPager.offscreenPageLimit = 2
        viewPager.currentItem = INITIAL_STATE

        requireBinding().confirmButton.setOnClickListener {
            val selected = SelectionManager.instance.selectedItems
            // Nothing is tracked or shown when the selection is empty.
            if (selected.isEmpty()) return@setOnClickListener
            // The flag depends on the view model's count: 2 gives one label, 4 another, and any
            // other value, such as 0, the default label.
            val viewFlag = when (requireViewModel().count) {
                2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 4)
            }
            EventTracker.track(
                oOooO00O.o0o00o(byteArrayOf(), 167),
                viewFlag
            )

            // Each callback computes its flag again when it runs, so a count changed while the
            // dialog was open is still reported correctly.
            dialogHelper.showDialog(
                requireActivity(),
                selected,
                onConfirm = {
                    val flag = when (requireViewModel().count) {
                        2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                        4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                        else -> StringDecoder.decode(byteArrayOf(), 4)
                    }
                    EventTracker.track(
                        StringDecoder.decode(byteArrayOf(), 0),
                        flag
                    )
                    showMessage(oOooO00O.o0o00o(byteArrayOf(), 9))
                    setCancelableOnOutsideTouch(false)
                    pendingRunnable = LoadMediaRunnable(this)
                    pendingRunnable!!.run()
                },
                onCancel = {
                    val flag = when (requireViewModel().count) {
                        2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                        4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                        else -> StringDecoder.decode(byteArrayOf(), 4)
                    }
                    EventTracker.track(
                        StringDecoder.decode(byteArrayOf(), 135),
                        flag
                    )
                },
                mediaType = oOooO00O.o0o00o(byteArrayOf(), 83)
            )
        }
        requireBinding().clearButton.setOnClickListener(ClearClickListener())
    }

    override fun onLazyLoad() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Applies to the current selection, and does nothing when it is empty.
     */
    inner class ClearClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val items = SelectionManager.instance.selectedItems
            if (items.isEmpty()) return
            val viewFlag = when (requireViewModel().count) {
                2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 4)
            }
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), 140),
                viewFlag
            )
            showMessage(StringDecoder.decode(byteArrayOf(), 124))
            // Outside touches stop closing the message while the steps run.
            setCancelableOnOutsideTouch(false)

            // Steps run one after another, each suspending until its continuation is resumed with
            // true.
            val runner = StepRunner(null)

            // Each step suspends until its continuation is resumed with true
            runner.add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // Writing happens on the IO dispatcher, one MediaStoreWriter per item,
                    // followed by a fixed 2000 ms pause before the next step is allowed to start.
                    fragmentScope().launch(Dispatchers.IO) {
                        items.forEach { item ->
                            MediaStoreWriter().insertImage(getAppContext(), item.filePath!!)
                        }
                        delay(2000L)
                        next.resume(true)
                    }
                }
            })

            runner.add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // The message must be shown on the main thread, so it is switched to there
                    // before the 1000 ms pause.
                    fragmentScope().launch {
                        withContext(Dispatchers.Main) {
                            showMessage(StringDecoder.decode(byteArrayOf(), 73))
                        }
                        delay(1000L)
                        next.resume(true)
                    }
                }
            })

            runner.add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // uiState() runs and the step resumes within the same call, so this last step
                    // does not wait on any background work.
                    uiState()
                    next.resume(true)
                }
            })

            // The runner lives in lifecycleScope, so leaving the fragment cancels any steps not
            // yet finished.
            lifecycleScope.launch {
                runner.run()
            }
        }
    }
}
