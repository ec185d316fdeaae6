/*
 * Wires ad components at app start. It registers the tracker's lazily created instance for
 * activity lifecycle callbacks and sets a new SessionHandler as the AdLoader callback. In debug
 * builds it also copies AppState's adapt flag into two native debug switches.
 */
package app.startup.ads

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.base.startup.AppInitializer
import app.ad.core.loader.DrawFeedPage as ActivityTracker
import app.ad.core.loader.ItemClickListener as SessionHandler
import app.ads.ui.AppState
import app.storage.AppContextHolder
import ads.loader.AdLoader
import app.restart.FeatureFlags as BuildFlags

class AdsInitializer : AppInitializer() {

    override fun initialize() {
        val app = AppContextHolder.application

        // Register ActivityTracker for lifecycle
        app.registerActivityLifecycleCallbacks(ActivityTracker.trackerLazy.value)

        // Set SessionHandler as the AdLoader callback
        AdLoader.getInstance().callback = SessionHandler()

        // Enable native ad debug in debug builds
        if (BuildFlags.isDebug) {
            // The flag is read once here, so later changes to it do not update either switch.
            val enabled = AppState.getInstance().isAdaptEnabled

            ANat.setDebug(if (enabled) 0x1 else 0x0)

            Utils.setDB(if (enabled) 0x1 else 0x0)
        }
    }

}
