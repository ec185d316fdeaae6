/*
 * Reports load progress every 100 ms as a percentage of timeoutMs, writing it into the shared
 * state until the timeout passes.
 */
package app.splash.state

import kotlinx.coroutines.delay

class LoadTimeoutCoroutine(private val state: LoadTimeoutState, private val timeoutMs: Long) {
    suspend fun run() {
        val start = System.currentTimeMillis()
        delay(100)
        while (true) {
            val elapsed = System.currentTimeMillis() - start
            if (elapsed >= timeoutMs) {
                break
            }
            // At 500 ms of a 2000 ms timeout this writes 25.0; the loop exits before 100 is
            // reached.
            state.progress.value = elapsed * 100f / timeoutMs
            delay(100)
        }
    }
}
