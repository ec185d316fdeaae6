/*
 * Gets the provider behind the /h5/play route from ARouter and calls openH5Draw with the
 * Application as the context. It then reads the next started activity from Robolectric's shadow.
 */
package app.adstest6

import ads.webdraw.WebDrawActivity
import android.app.Application
import android.content.Intent
import app.h5.H5DrawProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5DrawRouteTest {

    @Test
    fun theRoutedProviderOpensTheDrawPageInANewTaskFromTheApplication() {
        val app: Application = RuntimeEnvironment.getApplication()
        val provider = ARouter.getInstance().build("/h5/play").navigation() as H5DrawProvider

        // openH5Draw reports true when it starts the page.
        assertTrue(provider.openH5Draw(app))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebDrawActivity::class.java.name, started.component?.className)
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the Application, so the flag must be set here.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
