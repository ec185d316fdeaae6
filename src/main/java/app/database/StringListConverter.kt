package app.database

import androidx.room.TypeConverter
import com.google.gson.Gson

/** Room converter of the gallery database: a list of strings kept as one JSON text. */
class StringListConverter {
    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toList(text: String?): List<String>? = text?.let { Gson().fromJson(it, Array<String>::class.java).toList() }
}
