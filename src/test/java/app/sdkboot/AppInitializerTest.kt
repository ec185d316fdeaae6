/*
 * Checks the app initializer's two steps in order. Attaching sets the runtime environment,
 * creating installs the log sink, and a logged line is then found in Robolectric's captured log.
 */
package app.sdkboot

import app.log.LogPrinter
import app.logging.AppLogger
import app.privacy.status.SdkImpl
import app.runtime.RuntimeEnv
import app.startup.init.AppInitializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun attachSetsSdkImplAsTheEnvironmentAndCreateSetsTheLogPrinter() {
        val app = RuntimeEnvironment.getApplication()
        val initializer = AppInitializer()

        initializer.attachBaseContext(app, app)
        assertTrue(RuntimeEnv.current() is SdkImpl)

        initializer.onCreate(app)
        assertTrue(AppLogger.getInstance().sink is LogPrinter)
        // Cleared first so that only the line logged next is searched.
        ShadowLog.clear()
        AppLogger.getInstance().log(2, "Boot", "sdk ready", null)
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Boot") && it.msg.contains("sdk ready") })
    }
}
