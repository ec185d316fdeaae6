// Stand-in for the platform SDK's native config calls: there is no config server, so an update
// leaves the configs unloaded and tells no listener.
package androidx.appcompat.app.nat.vm

/** Asks the platform's native layer to refresh a config. */
object CoNat {
    /** Refreshes the MM channel config; nothing to fetch from. */
    @JvmStatic
    fun nativeUpdateMMChl() {
    }

    /** Refreshes the ad config; nothing to fetch from. */
    @JvmStatic
    fun nativeUpdateADCfg() {
    }
}
