package com.app.main.image.net

import com.tencentcloudapi.common.Credential

/** The cloud API's key pair (the SDK's [Credential]). */
open class SessionToken(secretId: String, secretKey: String) : Credential(secretId, secretKey)
