/*
 * Runs suspend blocks in one lazily created MainScope and catches and prints any Throwable, so a
 * failing block does not propagate to the scope.
 */
package app.storage

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    private val scopeLazy = lazy { MainScope() }

    fun <T> launch(block: suspend () -> T): Job {
        return this.scopeLazy.value.launch {
            try {
                // The block's result of type T is dropped, and callers receive only the Job.
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
