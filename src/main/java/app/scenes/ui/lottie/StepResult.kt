package app.scenes.ui.lottie

import app.media.model.CleanCallback

/** A scene step's result as [ScenesViewModel.runTask] reports it: task count, index of the task, whether it ran. */
typealias StepResult = CleanCallback<Any?, Any?, Any?>
