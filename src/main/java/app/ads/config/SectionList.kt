/*
 * Holds a title and an optional DrawFeedPage list; hasItems is false for null or empty.
 */
package app.ads.config

import app.ads.config.ConfigKey as CoroutineUtils

class SectionList {
    @CoroutineUtils("r1")
    private val title: String = ""

    @CoroutineUtils("q1")
    val items: List<DrawFeedPage>? = null

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
