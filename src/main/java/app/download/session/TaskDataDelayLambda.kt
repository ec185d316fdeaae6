/*
 * Waits 200 ms, then posts 100 to the view model's progressLive and reports success.
 */
package app.download.session

import kotlinx.coroutines.delay

internal suspend fun NetworkTestViewModel.taskDataDelayLambda(): Boolean {
    delay(200)
    progressLive.o0o0000o(100f)
    return true
}
