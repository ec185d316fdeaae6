package com.core.lib.ui.startup.init

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.router.extensions.SdkInitCoroutine
import app.router.extensions.SdkPrepareHelper
import kotlinx.coroutines.launch

/** Started by the main screen: runs the SDK set-up once its wait is over. */
object StartupInitializer {
    fun init(activity: ComponentActivity) {
        activity.lifecycleScope.launch {
            SdkInitCoroutine(SdkPrepareHelper.instance).execute()
        }
    }
}
