package app.common.ktx

import app.feed.request.CoroutineUtils

/** [CoroutineUtils.lazyValue] as a top-level function, as the junk detail page calls it. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = CoroutineUtils.lazyValue(initializer)
