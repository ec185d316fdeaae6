package app.privacy.ad.param.callback

import app.ad.manager.param.ADParamCallback

/** The app's answer to the ad SDK's requests for ad parameters. */
class AdParamCallbackImpl : ADParamCallback
