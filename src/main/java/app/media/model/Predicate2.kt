package app.media.model

/** A test on a value that answers with a result (`apply`): the JDK's function type. */
typealias Predicate2<T, R> = java.util.function.Function<T, R>
