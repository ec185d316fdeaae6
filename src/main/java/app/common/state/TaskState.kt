package app.common.state

/** The state of a page's long step, as the page's observers are told it. */
sealed class TaskState

/** The step failed; [reason] says why. */
class TaskFailed(val reason: String?) : TaskState()
