package o000o0oO.oooO000

/** Kotlin's collection helpers under the names the notification list calls them by. */
object O00000O0_2 {
    /** The items of [elements] as a set (kotlin.collections' toSet). */
    fun <T> oOOOO00(elements: Iterable<T>): Set<T> = elements.toSet()
}
