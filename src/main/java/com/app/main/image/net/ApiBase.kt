package com.app.main.image.net

import com.tencentcloudapi.common.AbstractClient
import com.tencentcloudapi.common.AbstractModel
import com.tencentcloudapi.common.profile.ClientProfile

/** The cloud API client (the SDK's [AbstractClient]) under the name the image requests give it. */
abstract class ApiBase(
    endpoint: String,
    version: String,
    token: SessionToken,
    region: String,
    profile: ClientProfile
) : AbstractClient(endpoint, version, token, region, profile) {

    /** Sends [request] as the API action [action] and hands back the answer's JSON. */
    fun execute(request: AbstractModel, action: String): String = internalRequest(request, action)

    fun request(request: AbstractModel, action: String): String = execute(request, action)
}
