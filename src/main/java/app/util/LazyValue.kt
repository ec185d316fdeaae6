package app.util

import app.feed.request.CoroutineUtils

/** [CoroutineUtils.lazyValue] as a top-level function, as the install page calls it. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = CoroutineUtils.lazyValue(initializer)
