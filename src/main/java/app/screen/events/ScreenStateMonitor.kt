/*
 * Passes trigger the action string of each broadcast for the screen turning on or the user
 * unlocking, from start until stop. The receiver is registered on the application context, so it
 * stays registered past any one page until stop unregisters it.
 */
package app.screen.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import app.core.di.AppComponentHolder

/**
 * Hands [trigger] the action of each screen-on and unlock broadcast while it is started.
 */
class ScreenStateMonitor(private val trigger: Consumer<String>) : OneShotTask() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast with no intent or no action is dropped.
            val action = intent?.action ?: return
            trigger.accept(action)
        }
    }

    override fun start() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        ContextCompat.registerReceiver(
            AppComponentHolder.baseAppComponent.application(),
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun stop() {
        // If stop runs without an earlier start, unregisterReceiver throws
        // IllegalArgumentException.
        AppComponentHolder.baseAppComponent.application().unregisterReceiver(receiver)
    }
}
