package app.media.model

/** Two-argument callback that callers invoke as `callback(a, b)`: Kotlin's function type. */
typealias CleanCache<A, B> = (A, B) -> Unit
