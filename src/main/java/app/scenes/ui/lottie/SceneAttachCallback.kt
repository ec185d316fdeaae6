package app.scenes.ui.lottie

import app.media.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resumeWithException

/** The answer of a scene's first page to the [step] that put it up: a refused scene stops the page's steps. */
class SceneAttachCallback(
    private val step: (Continuation<Unit>) -> Unit,
    private val continuation: Continuation<Unit>
) : ResultCallback<Boolean> {
    override fun accept(result: Boolean) {
        if (!result) {
            continuation.resumeWithException(CancellationException(step.toString()))
        }
    }
}
