package app.net.adapter

import app.studio.photo.network.result.ApiResult
import app.studio.photo.network.service.entity.CartoonNetResult
import com.google.gson.reflect.TypeToken

/** The answer type of the cartoon filter, for the client's Gson. */
class ListAdapter(client: ClientSession) : TypeToken<ApiResult<CartoonNetResult>>()
