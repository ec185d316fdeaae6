package app.common.kit.flow.step.ext

import androidx.lifecycle.LifecycleOwner
import common.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds to [runner] a step of the page [owner] that waits until [block] resumes its continuation with the step's answer. */
fun addBlockStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { block(it) }
    })
}
