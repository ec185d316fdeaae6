package app.scenes.result.ui

import app.feed.request.CoroutineUtils

// Waits for the configured number of seconds, then reports a positive result once
suspend fun ScenesResultFragment.runResultDelay() {
    CoroutineUtils.delay(model().config().delaySeconds * 1000L)
    callback?.onResult(this, true)
    callback = null
}
