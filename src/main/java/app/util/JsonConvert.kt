package app.util

import app.storage3.GsonHolder

/** Reads objects from JSON text with the app's Gson. */
object JsonConvert {

    /** The object of [type] that [json] holds; it fails on text that is not JSON. */
    @JvmStatic
    fun <T> DeserializeObject(json: String, type: Class<T>): T = GsonHolder.gson.fromJson(json, type)

    /** The same read for text that may be missing: null for no text. */
    @JvmStatic
    fun <T> oOO0o0OO(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else GsonHolder.gson.fromJson(json, type)
}
