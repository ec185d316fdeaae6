/*
 * Shows a list of notification entries, lets the user select them and marks the chosen ones for
 * cleaning. Three NotificationHelper streams drive the screen: entries fills the adapter,
 * itemChanges inserts or removes single rows, and getListeners() switches between the content and
 * loading views. Every observer changes the same lazily created adapter, and the clean button
 * follows the torchOnSignal and selectionSignal of the fragment-scoped TorchStateViewModel.
 * Whenever cleaning is enabled, the current selection is copied into
 * NotificationHelper.pendingCleanItems, and onDestroyView pushes reset values into two of the
 * streams.
 */
package app.notify.cover

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.client.app.R.drawable as AppResources
import com.android.client.app.R.color as ColorResources
import app.R.layout as ControllerResourceProvider
import app.binding.databinding.NotifyContentBinding
import app.media.model.ResultCallback
import app.storage3.AnimationHelper
import app.notify.adapter.DrawFeedPage as NotifyAdapter
import app.notify.NotificationHelper
import app.notify.data.NotifyPresenter
import app.router.extensions.navigateToPath
import app.store.model.CardState
import app.store.model.EntryList
import app.store.model.Flags
import app.store.model.MediaEntry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.crash.Toaster
import app.notify.cover.RemoveItemAction as RemoveNotifyAction
import app.torch.magnifier.TorchStateViewModel
import app.torch.magnifier.TorchViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import app.notification.service.NotificationCacheService
import oOooOoO.oOOO0000.O00000O0.o00O0Ooo_2
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import ui.binding.LayoutBindingFragment as BaseBindingFragment
import ui.binding.BaseViewModel

/**
 * Displays and manages the list of individual app notifications.
 */
@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseBindingFragment<NotifyContentBinding>() {

    /**
     * Called with true once the animation started in loadData completes; while null, nothing is
     * told.
     */
    var cameraThread: ResultCallback<Boolean>? = null

    /**
     * removeAction is set in setupViews before the presenter is passed on at the end of that
     * method.
     */
    private val presenter by lazy { NotifyPresenter() }
    /**
     * One shared instance, changed directly by the observers below and bound to the RecyclerView.
     */
    val adapter by lazy { NotifyAdapter() }

    override fun getLayoutId(): Int = ControllerResourceProvider.notify_fragment_content

    override fun setupViews() {
        Toaster.Logger.logError(StringDecoder.decode(byteArrayOf(), 105))

        presenter.removeAction = RemoveNotifyAction(this)

        binding.selectAllButton.setOnClickListener(SelectAllClickListener(this))
        adapter.resultCallback = NotifyResultCallback(this)
        binding.deleteButton.setOnClickListener(DeleteSelectedClickListener(this))

        binding.titleBar.showTitle(TextDecoder.decode(byteArrayOf(), 228))
        binding.titleBar.applyBarColor(ColorResources.notify_color)
        // The first callback closes the host activity; the second navigates to a routed path.
        binding.titleBar.setCallbacks({
            requireActivity().finish()
        }, {
            navigateToPath(requireActivity(), StringDecoder.decode(byteArrayOf(), 253))
        })

        binding.recyclerView.apply {
            layoutManager = o0OOoo0o_2(requireContext())
            // The label is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@NotifyContentFragment.adapter
        }

        o00O0Ooo_2(presenter)
    }

    override fun onEmptyState() {
        // no-op
    }

    override fun loadData() {
        requireContext().startService(Intent(requireContext(), NotificationCacheService::class.java))
        // The completion block uses a safe call, so an unset cameraThread is skipped.
        AnimationHelper.instance.play(binding.lottieView, StringDecoder.decode(byteArrayOf(), 203), 0) {
            cameraThread?.accept(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A CardState with a null entry makes NotifyItemObserver return at once, and Flags with
        // selected false makes LoadingObserver return, so these values never change a list or
        // view.
        NotificationHelper.itemChanges.o0o0000o(CardState(null, false, false))
        NotificationHelper.getListeners().o0o0000o(Flags(false, false))
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment's viewModelStore; viewModelOf casts the result back to
        // TorchStateViewModel.
        return ViewModelProvider(viewModelStore, TorchViewModelFactory()).get(TorchStateViewModel::class.java)
    }

    override fun observeViewModel() {
        NotificationHelper.entries.observe(this, EmptyStateObserver(binding, this))
        NotificationHelper.getListeners().observe(this, LoadingObserver(binding, this))
        NotificationHelper.itemChanges.observe(this, NotifyItemObserver(binding, this))

        // When ready, the sure icon is shown, the button is enabled and the selection is
        // submitted; otherwise the cancel icon is shown, the button is disabled and
        // pendingCleanItems is left unchanged.
        viewModelOf(this).torchOnSignal.observe(this) { ready ->
            val resId = if (ready) AppResources.ic_notify_sure else AppResources.ic_notify_cancel
            binding.cleanIcon.setImageResource(resId)
            applyCleanButtonState(this, ready)
            if (ready) submitItems(this, adapter.selectedItems())
        }

        viewModelOf(this).selectionSignal.observe(this) {
            val selectedItems = adapter.selectedItems()
            // For example, 5 items with 5 selected call setTorchOn(true), and 2 selected enable
            // the button and submit those 2. An empty adapter with nothing selected matches the
            // first branch, since 0 == 0.
            when {
                selectedItems.size == adapter.items.size -> viewModelOf(this).setTorchOn(true)
                selectedItems.isNotEmpty() -> {
                    binding.cleanIcon.setImageResource(AppResources.ic_notify_cancel)
                    applyCleanButtonState(this, true)
                    submitItems(this, selectedItems)
                }
                else -> viewModelOf(this).setTorchOn(false)
            }
        }
    }

    /**
     * Fills the adapter with the loaded entries and switches between the content and loading views.
     */
    private class EmptyStateObserver(
        private val binding: NotifyContentBinding,
        private val fragment: NotifyContentFragment
    ) : Observer<EntryList> {

        override fun onChanged(statsList: EntryList) {
            // A null list is ignored and visibility is left as it is; an empty list hides the
            // content and shows the loading view.
            val entries = statsList.items ?: return
            val hasItems = entries.isNotEmpty()
            if (hasItems) {
                fragment.adapter.let { adapter ->
                    adapter.submit(entries)
                    adapter.refresh()
                }
                // Only a non-empty result turns the torch state on.
                viewModelOf(fragment).setTorchOn(true)
            }
            binding.contentView.visibility = if (hasItems) View.VISIBLE else View.GONE
            binding.loadingView.visibility = if (hasItems) View.GONE else View.VISIBLE
        }
    }

    /**
     * Inserts or removes a single notification entry in the list.
     */
    private class NotifyItemObserver(
        private val binding: NotifyContentBinding,
        private val fragment: NotifyContentFragment
    ) : Observer<CardState> {

        override fun onChanged(cardState: CardState) {
            // Changes without an entry or marked not visible are dropped.
            val entry = cardState.entry ?: return
            if (!cardState.visible) return
            if (cardState.active) {
                fragment.adapter.let { adapter ->
                    adapter.items.add(0, entry)
                    adapter.notifyItemInserted(0)
                    // When the list has just gone from empty to one item, the whole list is
                    // refreshed as well.
                    if (adapter.items.size == 1) adapter.notifyDataSetChanged()
                }
                binding.recyclerView.scrollToPosition(0)
            } else {
                fragment.adapter.let { adapter ->
                    val index = adapter.items.indexOf(entry)
                    if (index != -1 && index < adapter.items.size) {
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.items.size == 0) adapter.notifyDataSetChanged()
                        // Rebinds the rows that moved up: removing index 1 from 5 items leaves 4,
                        // so the range is (1, 3).
                        adapter.notifyItemRangeChanged(index, adapter.items.size - index)
                    }
                }
            }
        }
    }

    /**
     * Shows the loading view and disables cleaning while loading is reported.
     */
    private class LoadingObserver(
        private val binding: NotifyContentBinding,
        private val fragment: NotifyContentFragment
    ) : Observer<Flags> {

        override fun onChanged(listenerState: Flags) {
            // Events with selected false are ignored, so the reset value from onDestroyView has no
            // effect.
            if (!listenerState.selected) return
            val loading = listenerState.enabled
            binding.contentView.visibility = if (loading) View.GONE else View.VISIBLE
            binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
            if (loading) {
                // Loading only turns the torch off; EmptyStateObserver turns it back on when
                // entries arrive.
                viewModelOf(fragment).setTorchOn(false)
            }
        }
    }

    companion object {
        private fun viewModelOf(fragment: NotifyContentFragment): TorchStateViewModel =
            fragment.getViewModel() as TorchStateViewModel

        private fun applyCleanButtonState(fragment: NotifyContentFragment, enabled: Boolean) {
            // The background drawable and clickability are always set together, so how the button
            // looks matches whether it responds.
            fragment.binding.deleteButton.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                when (enabled) {
                    true -> AppResources.shape_notify_clean_yes_bt
                    false -> AppResources.shape_notify_clean_no_bt
                }
            )
            fragment.binding.deleteButton.isClickable = enabled
        }

        private fun submitItems(fragment: NotifyContentFragment, entries: List<MediaEntry>) {
            NotificationHelper.pendingCleanItems.apply {
                // Clearing first replaces the shared collection's contents rather than adding to
                // an earlier selection.
                clear()
                addAll(entries)
            }
        }
    }
}
