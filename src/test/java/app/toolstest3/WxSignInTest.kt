package app.toolstest3

import base.platform.wechat.api.WxEventHandler
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WxSignInTest {

    @Test
    fun grantedSignInsPassTheirCodeToTheLoginAndRefusedOnesNothing() {
        // WxEntryActivity hands WeChat's answers to this handler (the SDK's own entry code can't be
        // loaded on the JVM: its classes carry no stack maps)
        val handler = WxEventHandler()
        handler.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; code = "x" })
        ShadowLooper.idleMainLooper()
        assertNull(WxEventHandler.authCodes.value)

        handler.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code-1" })
        ShadowLooper.idleMainLooper()
        assertEquals("code-1", WxEventHandler.authCodes.value)
    }
}
