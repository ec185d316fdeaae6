package app.wallpaper.data

import app.callbacks.utils.DebugLog
import app.core.security.text.crypto.StringCipher
import app.download.info.EpisodeList
import app.settings4.WidgetProvider
import com.google.gson.Gson
import guard.runtime.strings.codec.StringCodec

class TypedItemStore {
    val typeMap: MutableMap<Int, WidgetProvider> by lazy {
        LinkedHashMap<Int, WidgetProvider>()
    }

    // Parses the embedded JSON; any parse failure yields null
    val currentItem by lazy {
        StringCipher.decrypt(byteArrayOf(), 0).also {
            DebugLog.instance.logDebug(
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

    fun getValueByType(type: Int) = currentItem?.entries?.firstOrNull { it.type == type }?.value ?: 0

    fun register(item: WidgetProvider) {
        typeMap[item.type] = item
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
