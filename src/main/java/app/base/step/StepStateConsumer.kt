/*
 * Watches UiState values delivered through ResultCallback and uses them to end a coroutine's wait.
 * Two states log an error through EventDispatcher. Two other states resume the continuation with
 * true.
 */
package app.base.step

import app.media.model.ResultCallback
import app.http.request.model.UiState
import app.bootstrap.EventDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class StepStateConsumer<T>(private val continuation: Continuation<Boolean>) : ResultCallback<T> {
    override fun accept(uiState: T) {
        // Null values are ignored, so the coroutine keeps waiting.
        if (uiState != null) {
            // Any non-null value must be a UiState, or the cast throws.
            val uiState = uiState as UiState

            // The branch is chosen by the enum position, so reordering the UiState constants
            // changes which branch runs.
            when (uiState.ordinal) {
                3 -> {
                    val logger = EventDispatcher.instance
                    // Encoded message is unscrambled in place before logging
                    val bytes = byteArrayOf()
                    // Walks from the last index down to 1, combining each byte with the one before
                    // it. It then combines byte 0 with a constant and builds UTF-8 text from the
                    // result.
                    var index = 15
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 141).toByte()
                    logger.logError(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    val logger = EventDispatcher.instance
                    // Encoded message is unscrambled in place before logging
                    val bytes = byteArrayOf()
                    var index = 16
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 181).toByte()
                    logger.logError(String(bytes, Charsets.UTF_8))
                }
                // Only these two ordinals resume the coroutine. Every other state, 3 and 4
                // included, leaves it suspended.
                6, 7 -> continuation.resume(true)
            }
        }
    }
}
