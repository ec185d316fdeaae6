/*
 * Pauses 700 milliseconds with CoroutineUtils.delay and then always returns true.
 */
package app.clean.jobs

import app.feed.request.CoroutineUtils

class DelayedCleanJob {

    suspend fun execute(): Boolean {

        CoroutineUtils.delay(700)

        return true
    }
}
