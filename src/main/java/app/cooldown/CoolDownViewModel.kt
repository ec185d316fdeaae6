package app.cooldown

import androidx.lifecycle.MutableLiveData
import app.message.ItemGroup
import app.message.NamedSuspendBlock
import kotlinx.coroutines.delay
import ui.binding.BaseViewModel

/** The cool-down's tasks: each waits out its part of the cool-down, counting [countdown] down by the second. */
class CoolDownViewModel : BaseViewModel() {

    /** Seconds left of the cool-down. */
    val countdown = MutableLiveData<Int>()

    fun getTaskData(): ItemGroup {
        countdown.value = TASKS * SECONDS_PER_TASK
        val items = List(TASKS) {
            NamedSuspendBlock("") {
                repeat(SECONDS_PER_TASK) {
                    delay(1000L)
                    countdown.value = (countdown.value ?: 1) - 1
                }
                true
            }
        }
        return ItemGroup("", "", items)
    }

    companion object {
        const val TASKS = 3
        const val SECONDS_PER_TASK = 10
    }
}
