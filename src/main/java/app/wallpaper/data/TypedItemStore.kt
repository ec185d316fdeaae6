/*
 * Keeps WidgetProvider items keyed by their type and lazily parses an EpisodeList from a decrypted
 * string, logging the raw text before parsing. The first getValueByType call triggers that
 * decryption and parse; the result is then reused. instance supplies one shared store, created on
 * first access.
 */
package app.wallpaper.data

import app.callbacks.utils.DebugLog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.download.info.EpisodeList
import app.settings4.WidgetProvider
import com.google.gson.Gson
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

class TypedItemStore {
    val typeMap: MutableMap<Int, WidgetProvider> by lazy {
        LinkedHashMap<Int, WidgetProvider>()
    }

    // Parses the embedded JSON; any parse failure yields null
    val currentItem by lazy {
        StringCipher.decrypt(byteArrayOf(), 0).also {
            DebugLog.logDebug(
                StringCodec.decode(byteArrayOf(), 30),
                StringCipher.decrypt(byteArrayOf(), 102) + it
            )
        }.let {
            try {
                Gson().fromJson(it, EpisodeList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Returns the value of the first entry with a matching type, or 0 when parsing failed, entries
     * is null, no entry matches, or the value is null.
     */
    fun getValueByType(type: Int) = currentItem?.entries?.firstOrNull { it.type == type }?.value ?: 0

    fun register(item: WidgetProvider) {
        // A later registration with the same type replaces the earlier one.
        typeMap[item.getType()] = item
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 211)
        }

        val instance by lazy {
            TypedItemStore()
        }
    }
}
