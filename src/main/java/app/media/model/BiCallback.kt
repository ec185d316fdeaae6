package app.media.model

/** A callback of two values; the scene steps get (page, result) through it. */
fun interface BiCallback<A, B> {
    fun accept(first: A, second: B)
}
