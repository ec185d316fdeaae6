package base.platform.wechat.api

import com.tencent.mm.opensdk.openapi.IWXAPI

/** Holds the WeChat API that an entry activity made for its intents. */
class WxApiHolder {
    @JvmField
    var api: IWXAPI? = null
}
