package app.media.model

/**
 * Told when a scene popup's page is done: the page and whether the popup was confirmed. It is the
 * two-argument [CleanCache] that the pages call, under the name the coloured-text popup implements.
 */
interface OnDismissListener<A, B> : CleanCache<A, B> {

    fun onDismissed(view: A, confirmed: B)

    override fun invoke(view: A, confirmed: B) = onDismissed(view, confirmed)
}
