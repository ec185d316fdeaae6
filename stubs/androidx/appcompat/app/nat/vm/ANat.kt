// Stand-in for the ad platform SDK's native ad state calls: the native layer is not carried, so it
// has opened no ad at any position.
package androidx.appcompat.app.nat.vm

/** The platform's native ad state. */
object ANat {
    /** Whether the native layer shows an ad at [positionName]; it shows none. */
    @JvmStatic
    fun isAdOpen(positionName: String?): Boolean = false

    /** The native layer's debug switch (1 on, 0 off): nothing of that layer is carried, so it changes nothing. */
    @JvmStatic
    fun setDebug(value: Int) {
    }
}
