package app.cache.result

import app.storage.AppContextHolder
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The visits of the menu cards' pages, kept as one serialized [ItemList] in the app's files. */
class ResultCache {

    private val file: File
        get() = File(AppContextHolder.context.filesDir, "menu_visits")

    fun loadResult(): ItemList? {
        val source = file
        if (!source.exists()) {
            return null
        }
        return try {
            ObjectInputStream(source.inputStream()).use { it.readObject() as? ItemList }
        } catch (e: Exception) {
            null
        }
    }

    fun saveResult(itemList: ItemList) {
        ObjectOutputStream(file.outputStream()).use { it.writeObject(itemList) }
    }
}
