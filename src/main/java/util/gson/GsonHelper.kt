package util.gson

import app.storage3.GsonHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The app's Gson, and a list of [T] read from JSON. */
object GsonHelper {

    fun getGson(): Gson = GsonHolder.gson

    /** The list that [json] holds, each element read as [type]; null for no text. */
    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return getGson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
    }
}
