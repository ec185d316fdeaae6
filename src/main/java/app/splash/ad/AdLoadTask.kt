/*
 * Starts the splash ad load unless the shared ADManager instance already reports a loaded ad. It
 * first installs a callback on the manager that decrements the shared pending counter and then
 * runs onDone. When nothing is loaded, it observes the splash and feature event buses on the
 * state's lifecycle owner. It then launches the load block in that owner's scope and stores the
 * job on the manager.
 */
package app.splash.ad

import androidx.lifecycle.lifecycleScope
import app.core.module.ad.common.task.AbstractLoadTask
import app.platform.core.service.ServiceHooks
import app.platform.core.service.feature.splash.event.FeatureEventBus
import app.splash.ad.manager.ADManager
import app.splash.ad.manager.AdEventObserver
import app.splash.ad.manager.AdLoadBlock
import app.splash.ad.manager.FeatureStateObserver
import app.splash.ad.manager.log.Logger
import app.splash.sdk.ad.event.AdEventBus
import app.splash.sdk.function.Callback
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class AdLoadTask(
    val state: SplashActivity.PermissionGrantHandler,
    val pendingCount: AtomicInteger,
    val onDone: Runnable,
) : AbstractLoadTask() {

    override fun load() {
        Logger.getInstance().i(oOooO00O.o0o00o(byteArrayOf(), 73) + state.source.getStorageKey() + oOooO00O.o0o00o(byteArrayOf(), 116))
        val readyData = ADManager.instance

        val callback = state.callbackOwner
        // This replaces any callback already set on the shared manager. Its argument is ignored,
        // and each call lowers the pending count before onDone runs.
        val enforcedCallback = Callback { ignored ->
            pendingCount.decrementAndGet()
            onDone.run()
        }
        readyData.callback = enforcedCallback

        val dataReady: Boolean = readyData.isLoaded(oOooO00O.o0o00o(byteArrayOf(), 32), false)
        // When an ad is already loaded, no observers are added and no job is launched, so the
        // callback set above and the log line are the only effects.
        if (!dataReady) {
            AdEventBus.getInstance().splashState.observe(
                callback,
                AdEventObserver(readyData),
            )

            FeatureEventBus.getInstance().adState.observe(
                callback,
                FeatureStateObserver(readyData),
            )
            readyData.loadJob = callback.lifecycleScope.launch(block = AdLoadBlock(readyData))
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 93)
            ServiceHooks.onLoadStarted()
        }
    }
}
