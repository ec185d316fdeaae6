/*
 * Sends an event tagged with a label chosen from the host's clean type, then rebuilds the host's
 * itemList from the view model's summary groups and opens a cleaning dialog. For clean type 2,
 * each group becomes a named block running CleanJob, shown in a WechatCacheCleanScenes with an
 * ActionDispatcher callback. For type 4, the blocks run DelayedCleanJob in a RedPacketTipDialog
 * with a ReloadAction callback. ActionDispatcher reads this same itemList when it runs.
 */
package app.clean.jobs

import app.clean.viewmodel.CleanViewModel
import app.cleaner.TaskRegistry as CleanerRouter
import app.cooling.card.RedPacketTipDialog
import app.cooling.card.WechatCacheCleanScenes
import app.message.NamedSuspendBlock
import app.bootstrap.EventDispatcher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as AdStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

internal class ItemLoader(@JvmField val host: TencentCleanFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Picks one of three encoded labels: one for clean type 2, one for 4, and a fallback for
        // every other value.
        val cleanType = when (host.cleanType) {
            2 -> StringDecoder.decryptString(byteArrayOf(), 144)
            4 -> StringDecoder.decryptString(byteArrayOf(), 163)
            else -> AdStringDecoder.decryptString(byteArrayOf(), 4)
        }
        // The same label goes to the parameter builder and is also put under a separate key in the
        // returned map.
        val params = MessageFormatter.buildParams(byteArrayOf(), 147, cleanType).apply {
            put(AdStringDecoder.decryptString(byteArrayOf(), 214), cleanType)
        }
        MessageFormatter.sendEvent(byteArrayOf(), 117, EventDispatcher.instance, params)
        // Cleared before refilling so repeated runs don't stack items; with an empty summary or
        // another clean type it stays empty.
        host.itemList.clear()
        val items = (host.getViewModel() as CleanViewModel).summary.items
        // A null or empty summary opens no dialog, although the event above has already been sent.
        if (!items.isNullOrEmpty()) {
            when (host.cleanType) {
                2 -> {
                    val blocks = ArrayList<NamedSuspendBlock>()
                    val groups = (host.getViewModel() as CleanViewModel).summary.items
                    if (groups != null) {
                        for (group in groups) {
                            host.itemList.addAll(group.items!!)
                            // Each group gets a fresh CleanJob, and its execute becomes that
                            // group's block.
                            blocks.add(NamedSuspendBlock(group.name, CleanJob()::execute))
                        }
                    }
                    val wx = WechatCacheCleanScenes(ActionDispatcher(host))
                    wx.items = blocks
                    // The dialog is registered under 100 and then shown with that same key; type 4
                    // uses 101.
                    CleanerRouter.getInstance().register(100, wx)
                    CleanerRouter.getInstance().show(host.requireActivity(), 100)
                }
                4 -> {
                    val list = ArrayList<NamedSuspendBlock>()
                    val groups = (host.getViewModel() as CleanViewModel).summary.items
                    if (groups != null) {
                        for (group in groups) {
                            host.itemList.addAll(group.items!!)
                            // Unlike the type 2 branch, a null group name becomes an empty string
                            // here.
                            list.add(NamedSuspendBlock(group.name ?: "", DelayedCleanJob()::execute))
                        }
                    }
                    val dialog = RedPacketTipDialog(ReloadAction(host))
                    dialog.items = list
                    CleanerRouter.getInstance().register(101, dialog)
                    CleanerRouter.getInstance().show(host.requireActivity(), 101)
                }
            }
        }
    }
}
