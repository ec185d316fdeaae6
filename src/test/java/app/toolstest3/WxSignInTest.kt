package app.toolstest3

import android.content.Intent
import app.wxentry.WxEntryActivity
import base.platform.wechat.api.WxEventHandler
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowLooper

@RunWith(WxSignInTest.Runner::class)
class WxSignInTest {

    /** Loads the WeChat SDK as it is: its classes carry no stack maps, which instrumenting them would need. */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("com.tencent.mm.opensdk")
                .build()
    }


    @Test
    fun entryHandsItsIntentToWeChatAndClosesAndGrantedSignInsPassTheirCode() {
        // an intent that does not come from WeChat is refused by the SDK; the entry closes either way
        val entry = Robolectric.buildActivity(WxEntryActivity::class.java, Intent()).setup().get()
        assertTrue(entry.isFinishing)
        assertTrue(entry.wxApiHolder.api != null)

        val handler = WxEventHandler()
        // a refused sign-in passes nothing on
        handler.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; code = "x" })
        ShadowLooper.idleMainLooper()
        assertNull(WxEventHandler.authCodes.value)

        handler.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code-1" })
        ShadowLooper.idleMainLooper()
        assertEquals("code-1", WxEventHandler.authCodes.value)
    }
}
