/*
 * Follows app start. The launcher alias forwards its data URI to the splash screen, which, with no
 * network, hands it on to the main screen after a short wait. The SDK prepare helper runs its init
 * only when forced, reporting through its callback and storing a time.
 */
package app.start

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.widget.ProgressBar
import org.robolectric.RuntimeEnvironment
import app.App
import app.main.MainActivity
import app.splash.SplashActivity
import app.splash.SplashLauncherAlias
import com.alibaba.android.arouter.launcher.ARouter
import com.android.client.app.R
import app.media.model.ResultCallback
import app.router.extensions.SdkPrepareHelper
import app.startup.storage.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensSplashWhichHandsTheDataUriToMainWhenItsTimeoutEnds() {
        val app = RuntimeEnvironment.getApplication() as App
        // the Application set up ARouter with the app's generated routes
        assertEquals(MainActivity::class.java, ARouter.getInstance().build("/app/main").also {
            // completion looks the path up in the route table and fills in the destination class.
            com.alibaba.android.arouter.core.LogisticsCenter.completion(it)
        }.destination)

        val uri = Uri.parse("app://open/news")
        val launcher = Robolectric.buildActivity(SplashLauncherAlias::class.java, Intent(Intent.ACTION_MAIN).setData(uri)).setup().get()
        val toSplash = shadowOf(launcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        assertEquals(uri, toSplash.data)

        // offline: the splash waits no longer than its first tick
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()
        assertNotNull(splash.findViewById<ProgressBar>(R.id.progressBar))
        // Advancing 500 ms is enough for the offline splash to move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals(uri, toMain.data)
        // The splash finishes once it has started the main screen.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun sdkInitGoesAheadOnlyWhenForcedOrConsentedAndStoresItsTime() {
        val helper = SdkPrepareHelper()
        var called = false
        helper.callback = ResultCallback<Boolean> { called = it }

        // Without the force flag, this setup gives no go-ahead: the call returns false, no
        // callback fires and no time is stored.
        assertFalse(helper.runInit("start"))
        assertFalse(called)
        assertEquals(0L, KvStore.instance.getCachedTime())

        // When forced, the callback gets true and a time is stored; the helper then clears its
        // callback.
        assertTrue(helper.runInit("start", true))
        assertTrue(called)
        assertTrue(KvStore.instance.getCachedTime() > 0)
        assertNull(helper.callback)
    }
}
