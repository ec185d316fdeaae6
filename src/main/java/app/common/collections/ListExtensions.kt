package app.common.collections

/** The element at [index], or an empty string when the list has none there. */
fun List<String>.getSafely(index: Int): String = getOrNull(index) ?: ""
