/*
 * Checks that AppActionReceiver is registered from the manifest. It also checks that the pending
 * intents WidgetViews builds for the reload and bring-to-front actions resolve to that receiver
 * alone. shadowOf on a PendingIntent exposes the Intent it wraps, which the package manager then
 * resolves.
 */
package app.newstest13

import android.content.Context
import app.receiver2.AppActionReceiver
import app.widget.update.WidgetViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app action receiver: the network-speed widget's buttons reach it through the manifest. */
@RunWith(RobolectricTestRunner::class)
class AppActionReceiverTest {

    @Test
    fun theWidgetButtonsResolveToTheReceiverOfTheManifest() {
        val context = RuntimeEnvironment.getApplication() as Context

        val registered = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        assertTrue(registered.any { it.broadcastReceiver is AppActionReceiver })

        for (action in listOf(AppActionReceiver.reloadAction, AppActionReceiver.bringToFrontAction)) {
            // savedIntent is the Intent stored inside the PendingIntent, the form
            // queryBroadcastReceivers takes.
            val intent = shadowOf(WidgetViews.buildActionIntent(context, action)).savedIntent
            val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
            // Comparing whole lists requires exactly one match, so a second receiver for the same
            // action would fail the test.
            assertEquals(listOf(AppActionReceiver::class.java.name), receivers.map { it.activityInfo.name })
        }
    }
}
