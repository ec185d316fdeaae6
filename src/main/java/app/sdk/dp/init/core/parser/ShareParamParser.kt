/*
 * Turns a parsed JSON object into an InitParam by Gson's field mapping.
 */
package app.sdk.dp.init.core.parser

import app.sdk.dp.init.core.model.InitParam
import com.google.gson.Gson
import com.google.gson.JsonObject

object ShareParamParser {
    fun parseListToString(json: JsonObject): InitParam? = Gson().fromJson(json, InitParam::class.java)
}
