package app.toolstest2

import android.content.Context
import android.content.Intent
import app.wechat.receiver.WxRegisterReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(WeChatSdkTestRunner::class)
class WxRegisterReceiverTest {

    @Test
    fun storedAppIdIsRegisteredOnlyWhenWeChatIsThere() {
        val app = RuntimeEnvironment.getApplication()
        // the app id key is a hidden string (empty here): store the id under it in the default preferences
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString("", "wx-test-app").commit()

        WxRegisterReceiver().onReceive(app, Intent())
        WxRegisterReceiver().onReceive(null, Intent())

        // WeChat is not installed on this device: the SDK sends it no registration
        assertTrue(shadowOf(app).broadcastIntents.none { it.action?.contains("tencent") == true })
    }
}

/** Loads the WeChat SDK's classes as they are: its old bytecode has no stack map frames for the rewritten form. */
class WeChatSdkTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotInstrumentPackage("com.tencent.mm")
            .build()
}
