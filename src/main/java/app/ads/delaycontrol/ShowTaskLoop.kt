/*
 * Runs the current batch of tasks in order and then signals completion. Each task is marked status
 * 2 before its action and status 3 after, while the list and current index are published to the
 * AppContext. A batch that finishes in under eight seconds is padded to eight seconds before the
 * callback. With no tasks it waits two seconds instead.
 */
package app.ads.delaycontrol

import app.media.model.ResultConsumer as ResultCallback
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import kotlinx.coroutines.delay

class ShowTaskLoop(
    private val scope: AppContext,
    private val onFinished: ResultCallback
) {

    suspend fun run() {
        val holder = scope.taskData().current()
        val currentItems = holder?.tasks
        // A null holder, null tasks and an empty list all take the two-second branch below.
        if (currentItems != null && currentItems.isNotEmpty()) {
            val startMs = System.currentTimeMillis()
            scope.taskList.update(currentItems)
            for (i in currentItems.indices) {
                val item = currentItems[i]
                item.status = 2 // RUNNING
                scope.currentIndex.update(i)
                item.action()
                item.status = 3 // DONE
                if (i < currentItems.size - 1) {
                    scope.currentIndex.update(i)
                }
            }
            val elapsed = System.currentTimeMillis() - startMs
            // For example, 3000 ms elapsed leaves a 5000 ms wait, so the batch ends near eight
            // seconds.
            if (elapsed <= 8000L) {
                val svc = ServiceLocator.getService()
                val sb = StringBuilder()
                svc.debug(sb.append(AppContext.TAG).append(' ').append(decodeChained(byteArrayOf(), 18, 44)).toString())
                scope.waitRemaining(8000L - elapsed)
                val doneSvc = ServiceLocator.getService()
                val doneSb = StringBuilder()
                doneSvc.debug(doneSb.append(AppContext.TAG).append(' ').append(decodeChained(byteArrayOf(), 16, 60)).toString())
                onFinished.accept(true)
                return
            }
            // Runs only when the batch took longer than eight seconds, with no extra wait.
            onFinished.accept(true)
        } else {
            delay(2000L)
            onFinished.accept(true)
        }
    }
}

// Undoes an inline chained XOR: each byte from the last index down is XORed with the one before it, then the first with the key.
private fun decodeChained(bs: ByteArray, last: Int, key: Int): String {
    // Changes the array in place, and last must be a valid index of it.
    var i1 = last
    while (i1 >= 1) {
        val b = bs[i1]
        val i = i1 - 1
        bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
        i1 = i
    }
    bs[0] = (bs[0].toInt() xor key).toByte()
    return String(bs, Charsets.UTF_8)
}
