package app.media.model

/** The result of a scene popup's page: the page, whether the user went on, and which button ended it. */
interface CleanCallback<A, B, C> {
    fun onCleanResult(binding: A, clean: B, type: C)
}
