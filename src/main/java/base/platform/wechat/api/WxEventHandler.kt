package base.platform.wechat.api

import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** Takes WeChat's answers: a granted sign-in hands its code to the login through [authCodes]; other answers are logged. */
class WxEventHandler : com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    override fun onReq(req: BaseReq?) {
        LogManager.getLogger(TAG).info("request ${req?.type}")
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            authCodes.postValue(resp.code)
        } else {
            LogManager.getLogger(TAG).info("answer ${resp?.type} error ${resp?.errCode}")
        }
    }

    companion object {
        private const val TAG = "WxEventHandler"

        /** The codes of the sign-ins that WeChat granted, for the login to trade for the user's token. */
        @JvmField
        val authCodes = MutableLiveData<String>()
    }
}
