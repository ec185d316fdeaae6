/*
 * Backs a tools screen: on creation it loads tool items from the ItemSource, attaches an icon to
 * each by its type and passes the resulting ItemList to menuLiveData through o0o0000o. Taps flow
 * through toggleItemSelected, which flips an item's selection, redraws its row and hands the
 * current list back to the repository. They also flow through handleToolClick, which dispatches an
 * event for the item's type and then runs that type's action. Most actions build a feature from
 * FeatureProvider and log the state it returns; caught failures of guarded actions, and unknown
 * types, show CleanupFailureDialog.
 */
package app.drarerio.tools

import app.bootstrap.EventDispatcher as Logger
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.cleanup.dialog2.CleanupFailureDialog
import app.cleanup.icons.model.CleanupItem
import app.cleanup.icons.model.ItemList
import app.cleanup.icons.source.ItemSource
import app.tools.torch.disableTorch
import app.tools.torch.enableTorch
import app.tools.torch.torchReady
import app.feature.FeatureProvider
import app.feature.launcher.PageLauncher
import app.router.extensions.navigateToPath
import app.ui.LogHelper
import app.ui.launchInScope
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import androidx.lifecycle.MutableLiveData as oOOOO00
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as EventBridge
import app.phrase.viewmodel.o0o0000o
import app.phrase.viewmodel.oOO0o0OO
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import ui.binding.BaseViewModel

class ToolsViewModel(val repository: ItemSource) : BaseViewModel() {
    /**
     * It is created with no value, so it holds no list until the load launched in init completes;
     * readers such as toggleItemSelected must handle that case.
     */
    val menuLiveData = oOOOO00<ItemList>()

    init {
        // Loading is launched in a scope, so construction does not wait on the suspending
        // repository calls.
        launchInScope {
            menuLiveData.o0o0000o(loadToolsData())
        }
    }

    /**
     * Runs the switch for tool type 211 and logs its result.
     */
    fun reportSettingState(context: Context) {
        // A new feature is created on each call, so none is kept between reports; the returned
        // value is appended to the logged message.
        val enabled = FeatureProvider.getInstance().createFeature().toggleType211(context)
        LogHelper.log(TextDecoder.decode(byteArrayOf(), 174), TextDecoder.decode(byteArrayOf(), 66) + enabled)
    }

    /**
     * Toggles the selection state of a tool item
     */
    fun toggleItemSelected(parentAdapter: RecyclerView.Adapter<*>, nodePosition: Int, node: CleanupItem) {

        // The click time is stamped before the flip, so every tap updates it, whether it selects
        // or deselects.
        node.updateClickTime(System.currentTimeMillis())

        // Both branches redraw the same row and differ only in the new value of selected; for
        // example, a selected item at position 3 becomes unselected and row 3 is redrawn.
        if (!node.selected) {
            node.selected = true
            parentAdapter.notifyItemChanged(nodePosition)
        } else {
            node.selected = false
            parentAdapter.notifyItemChanged(nodePosition)
        }
        // Hands the current item list to the repository.
        launchInScope {
            // If no list is loaded yet, or it has no items, nothing reaches the repository, but
            // the node's new selection still stands.
            val currentData = menuLiveData.oOO0o0OO() ?: return@launchInScope
            val items = currentData.items ?: return@launchInScope
            // checkItems receives the whole item list rather than only the tapped node.
            repository.checkItems(items)
        }
    }

    suspend fun loadToolsData(): ItemList {
        val items = repository.loadItems()
        // Icons are set in place on each loaded item before wrapping; for example, an item of type
        // 511 gets iconFor(511).
        items.forEach { item ->
            item.icon = repository.iconFor(item.type)
        }
        return ItemList(items)
    }

    /**
     * Runs the switch for tool type 111 and logs its result.
     */
    fun reportPermissionState(context: Context) {
        val granted = FeatureProvider.getInstance().createFeature().toggleType111(context)
        LogHelper.log(TextDecoder.decode(byteArrayOf(), 120), TextDecoder.decode(byteArrayOf(), 150) + granted)
    }

    /**
     * Reports an event for the tool item and runs the action for its type
     */
    fun handleToolClick(context: Context, node: CleanupItem) {
        // This first pass only picks the event value for the type, and the action runs in the
        // second when.
        val action = when (node.type) {
            101 -> TextDecoder.decode(byteArrayOf(), 123)
            102 -> TextDecoder.decode(byteArrayOf(), 31)
            103 -> StringDecoder.decode(byteArrayOf(), 194)
            104 -> TextDecoder.decode(byteArrayOf(), 38)
            111 -> StringDecoder.decode(byteArrayOf(), 1)
            211 -> StringDecoder.decode(byteArrayOf(), 49)
            311 -> TextDecoder.decode(byteArrayOf(), 106)
            411 -> TextDecoder.decode(byteArrayOf(), 114)
            511 -> TextDecoder.decode(byteArrayOf(), 31)
            611 -> StringDecoder.decode(byteArrayOf(), 153)
            711 -> StringDecoder.decode(byteArrayOf(), 46)
            811 -> TextDecoder.decode(byteArrayOf(), 225)
            else -> StringDecoder.decode(byteArrayOf(), 13)
        }

        val bundle = EventBridge.createParams(byteArrayOf(), 182, action).apply {
            put(StringDecoder.decode(byteArrayOf(), 46), action)
        }
        // The event is dispatched before any action runs, so it is sent even when the action later
        // throws or falls to else.
        EventBridge.dispatch(byteArrayOf(), 217, Logger, bundle)
        when (node.type) {
            101 -> {
                navigateToPath(context, TextDecoder.decode(byteArrayOf(), 214))
            }

            // Types 102, 103 and 104 differ only in the page id passed to PageLauncher.open.
            102 -> {
                val nav = PageLauncher.getInstance()
                nav.open(context, 30)

            }

            103 -> {
                val nav = PageLauncher.getInstance()
                nav.open(context, 31)

            }

            104 -> {
                val nav = PageLauncher.getInstance()
                nav.open(context, 34)

            }

            // Only types 111, 211 and 511 catch exceptions; the toggles for 311, 411, 611, 711 and
            // 811 are not wrapped, so an exception there propagates out of this method.
            111 -> {
                try {
                    reportPermissionState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CleanupFailureDialog.showFailureDialog(context)
                }
            }

            211 -> {
                try {
                    reportSettingState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CleanupFailureDialog.showFailureDialog(context)
                }
            }

            311 -> {
                val state = FeatureProvider.getInstance().createFeature().toggleType311(context)
                LogHelper.log(StringDecoder.decode(byteArrayOf(), 40), TextDecoder.decode(byteArrayOf(), 31) + state)
            }

            411 -> {

                val state = FeatureProvider.getInstance().createFeature().toggleType411(context)
                LogHelper.log(
                    TextDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 78) + state
                )
            }

            511 -> {
                // torchReady picks the direction: when it is false the torch is enabled, otherwise
                // it is disabled, and a failure either way shows the same dialog.
                if (!torchReady) {
                    try {
                        enableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CleanupFailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        disableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CleanupFailureDialog.showFailureDialog(context)
                    }
                }
            }

            611 -> {
                val state = FeatureProvider.getInstance().createFeature().toggleType611(context)
                LogHelper.log(StringDecoder.decode(byteArrayOf(), 77), StringDecoder.decode(byteArrayOf(), 225) + state)
            }

            711 -> {
                val state = FeatureProvider.getInstance().createFeature().toggleType711(context)
                LogHelper.log(StringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 192) + state)
            }

            811 -> {
                val state = FeatureProvider.getInstance().createFeature().toggleType811(context)
                LogHelper.log(TextDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 169) + state)
            }

            else -> {
                // Any type not listed above runs no action and only shows the failure dialog.
                CleanupFailureDialog.showFailureDialog(context)
            }
        }
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 127)
        }
    }
}
