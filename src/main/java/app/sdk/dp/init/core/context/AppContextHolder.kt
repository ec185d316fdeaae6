package app.sdk.dp.init.core.context

import com.google.gson.JsonObject
import com.google.gson.JsonParser

object AppContextHolder {
    /** Reads the cached parameter text as a JSON object; text that is not one throws. */
    fun parse(param: String): JsonObject = JsonParser.parseString(param).asJsonObject
}
