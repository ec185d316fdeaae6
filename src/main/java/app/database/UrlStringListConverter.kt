package app.database

import androidx.room.TypeConverter
import com.google.gson.Gson

/** Room converter of the gallery database: a list of URLs kept as one JSON text. */
class UrlStringListConverter {
    @TypeConverter
    fun fromUrls(urls: List<String>?): String? = urls?.let { Gson().toJson(it) }

    @TypeConverter
    fun toUrls(text: String?): List<String>? = text?.let { Gson().fromJson(it, Array<String>::class.java).toList() }
}
