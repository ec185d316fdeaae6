/*
 * Builds a battery-level popup scene whose view is a BatteryFragment and whose follow-up work is a
 * group of timed tasks. The fragment's reported result type is stored in type, and getSmartTasks
 * reads it later, so observeType has to run first for that value to count.
 */
package app.popup.cleanup

import app.core.scenes.R
import app.core.scenes.impl.ui.popup.manager.PopupInfo
import app.ui.battery.fragment.BatteryFragment
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.core.scenes.impl.ui.popup.data.PopupConfig
import app.media.model.CleanCache
import app.media.model.CleanCallback
import app.callbacks.utils.ProcessUtils2 as ProcessUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import base.ui.binding.CheckoutBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.delay

class BatteryLevelPopupScenes : PopupInfo() {
    // Last result type reported by the battery popup
    var type = 1
    /**
     * The popup type is a drawable resource id.
     */
    override fun getPopupType(): Int {
        return R.drawable.news_tp__pop_danliangxj
    }

    override fun createPopupConfig() = PopupConfig(
        5,
        StringDecoder.decode(byteArrayOf(), 57),
        StringDecoder.decode(byteArrayOf(), 243),
        "",
        StringCipher.decode(byteArrayOf(), 59),
        StringDecoder.decode(byteArrayOf(), 46),
        StringDecoder.decode(byteArrayOf(), 125),
        StringCipher.decode(byteArrayOf(), 253),
        StringCipher.decode(byteArrayOf(), 155),
        false,
        512
    ).apply {
        index = 17
        tail = ""
    }

    /**
     * The caller's callback is wrapped: the fragment's three-argument result updates type first
     * and is then forwarded as a two-argument call, so type is already current when callback runs.
     */
    override fun observeType(callback: CleanCache<CheckoutBinding, Boolean>): CheckoutBinding {
        return BatteryFragment.newInstance(object : CleanCallback<CheckoutBinding, Boolean, Int> {
            override fun onCleanResult(binding: CheckoutBinding, clean: Boolean, type: Int) {
                // The qualified this is needed because the parameter named type hides the
                // property.
                this@BatteryLevelPopupScenes.type = type
                callback.invoke(binding, clean)
            }
        })
    }

    /**
     * Builds a new list on each call; before any result arrives, type is 1, so the else branch
     * runs.
     */
    override fun getSmartTasks(): ItemGroup {
        val tasks = mutableListOf<NamedTask>()
        // Both result types run the same tasks
        when (type) {
            2 -> {
                tasks.addAll(buildTasks())
            }

            else -> {
                tasks.addAll(buildTasks())
            }
        }
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 54), "", tasks)
    }

    /**
     * Returns two tasks in a fixed order; each lambda must be a suspend block because it calls
     * delay.
     */
    fun buildTasks(): List<NamedTask> {
        val tasks = mutableListOf<NamedTask>()
        tasks.add(
            NamedTask(
                StringDecoder.decode(byteArrayOf(), 49),
                {
                    // Kills background apps, then waits 700 ms before returning true.
                    ProcessUtils.killBackgroundApps()
                    delay(700)
                    true
                }
            )
        )
        tasks.add(
            NamedTask(
                StringCipher.decode(byteArrayOf(), 134),
                {
                    // This task only waits 700 ms and returns true.
                    delay(700)
                    true
                }
            )
        )
        return tasks
    }

}
