package app.media.model

/** [CleanCache] under the name the install popup takes its page's result callback by. */
typealias Predicate<A, B> = CleanCache<A, B>
