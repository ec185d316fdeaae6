/*
 * Saves a new item built from the current key and count, removes whatever the repository finds for
 * the stored time value, and then scans every remaining item for the smallest index, returning -1
 * if none remain.
 */
package app.popup.cleanup

import app.data.model2.ItemKey
import kotlin.jvm.internal.Ref

internal class CheckBatteryDownSuspend(
    private val scenes: PowerReminderPopupScenes,
    private val key: Ref.ObjectRef<String>,
    private val num: Ref.IntRef,
    private val dateMs: Ref.ObjectRef<Long>
) {
    suspend operator fun invoke(): Int {
        val repository = scenes.repository
        repository.insert(ItemKey(key = key.element, num = num.element))
        val currentStep = scenes.repository.findByKey(dateMs.element)
        for (step in currentStep) {
            scenes.repository.delete(step)
        }
        val findInterval = scenes.repository.getAll()
        if (findInterval == null || findInterval.isEmpty()) {
            return -1
        }
        var minValue = findInterval[0]
        for (v in findInterval) {
            if (v.index < minValue.index) {
                minValue = v
            }
        }
        // Example: a smallest index of 7 with a count of 3 returns 4. The result goes negative
        // when the count exceeds the smallest index.
        return minValue.index - num.element
    }
}
