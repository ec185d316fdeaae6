/*
 * Wraps StepChain.runSteps() in a suspend function so that coroutine code can call it.
 */
package app.base.step

import com.framework.shared.app.base.helper.StepChain as StepTask

private suspend fun runStep(task: StepTask) {
    task.runSteps()
}
