package com.app.main.image.net

import com.tencentcloudapi.common.JsonResponseModel

/** The cloud API's answer envelope (the SDK's [JsonResponseModel]: the payload under "Response"). */
class ApiResult<T> : JsonResponseModel<T>()
