package app.base.helper

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/**
 * Runs its steps one after another: each step is handed a continuation and the next one starts when it resumes.
 * [completeAction] runs when the last step has resumed; [finishAction] when the run is cancelled first.
 */
class StepRunner(private val onAbort: Runnable?) {
    var completeAction: Runnable? = null
    var finishAction: Runnable? = null

    internal val steps = ArrayList<(Continuation<Unit>) -> Unit>()

    suspend fun execute() {
        try {
            for (step in steps) {
                suspendCancellableCoroutine<Unit> { step(it) }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            onAbort?.run()
            finishAction?.run()
            throw e
        }
        completeAction?.run()
    }
}

/** Adds [step] to [runner] for the page [owner]. */
fun addStep(owner: LifecycleOwner, runner: StepRunner, step: (Continuation<Unit>) -> Unit) {
    runner.steps.add(step)
}
