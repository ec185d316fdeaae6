package app.net.adapter

import app.camera.core.net.api.model.ApiResultBody
import app.camera.core.net.result.ApiResult
import com.google.gson.reflect.TypeToken

/** The answer type of the age change, for the client's Gson. */
class ErrorAdapter(client: ClientSession) : TypeToken<ApiResult<ApiResultBody>>()
