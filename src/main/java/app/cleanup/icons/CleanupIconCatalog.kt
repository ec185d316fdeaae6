/*
 * Supplies a fixed set of eight tool items and maps item type codes to drawable resources for the
 * ItemSource contract. loadItems builds a new list with types 111 to 811 in steps of 100. iconFor
 * also covers codes 101 to 104, which loadItems never produces.
 */
package app.cleanup.icons

import app.R
import app.cleanup.icons.model.CleanupItem
import app.cleanup.icons.source.ItemSource
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CleanupIconCatalog : ItemSource {
    companion object {
        init {
            // Decodes a string once at class load; the result is not used.
            StringDecoder.decryptString(byteArrayOf(), 45)
        }
    }

    override suspend fun loadItems(): List<CleanupItem> {
        return arrayListOf(
            CleanupItem(type = 111),
            CleanupItem(type = 211),
            CleanupItem(type = 311),
            CleanupItem(type = 411),
            CleanupItem(type = 511),
            CleanupItem(type = 611),
            CleanupItem(type = 711),
            CleanupItem(type = 811),
        )
    }

    /**
     * Returns false for every input, including an empty list, without reading the list.
     */
    override suspend fun checkItems(items: List<CleanupItem>): Boolean {
        return false
    }

    @androidx.annotation.DrawableRes
    override fun iconFor(type: Int): Int = when (type) {
        // Any code not listed falls back to the weather icon, the same drawable as type 111, so an
        // unknown type looks like the weather tool.
        111 -> R.drawable.cleanup_icon_tools_weather
        211 -> R.drawable.cleanup_icon_tools_calendar
        311 -> R.drawable.cleanup_icon_tools_flow
        411 -> R.drawable.cleanup_icon_tools_parameter
        511 -> R.drawable.cleanup_icon_tools_flashlight_open
        611 -> R.drawable.cleanup_icon_tools_font
        711 -> R.drawable.cleanup_icon_tools_alarm
        811 -> R.drawable.cleanup_icon_tools_album
        101 -> R.drawable.cleanup_icon_fdj
        102 -> R.drawable.cleanup_icon_sbcc
        103 -> R.drawable.cleanup_icon_tzql
        104 -> R.drawable.cleanup_icon_znyl
        else -> R.drawable.cleanup_icon_tools_weather
    }
}
