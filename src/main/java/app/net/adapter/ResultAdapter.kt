package app.net.adapter

import app.camera.core.net.api.model.ApiPayload
import app.camera.core.net.result.ApiResult
import com.google.gson.reflect.TypeToken

/** The answer type of the gender swap, for the client's Gson. */
class ResultAdapter(client: ClientSession) : TypeToken<ApiResult<ApiPayload>>()
