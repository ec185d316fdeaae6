package app.media.model

/** A [Response2] under the name the news pages use. */
typealias Response<T> = Response2<T>
