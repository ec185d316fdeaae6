package app.core.step

/** A step that a scene page waits on: [awaitResult] returns once the step has finished. */
interface Delayer {
    suspend fun awaitResult()
}
