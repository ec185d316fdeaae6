package app.base.step

import core.task.flow.step.base.runner.StepTask

private suspend fun runStep(task: StepTask) {
    task.run()
}
