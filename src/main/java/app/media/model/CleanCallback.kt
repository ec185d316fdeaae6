package app.media.model

/**
 * The result of a scene popup's page: the page, whether the user went on, and which button ended it; a scene
 * step's pages take the same three values as [onResult]: task count, index of the task, whether it ran.
 */
interface CleanCallback<A, B, C> {
    fun onCleanResult(binding: A, clean: B, type: C) = onResult(binding, clean, type)

    fun onResult(step: Any?, index: Any?, isEnd: Any?) {}
}
