/*
 * Sets an on or off status for each language code in LanguageTable, based on a JSON list of codes
 * read from a config parameter, and renders each code with its status as text.
 */
package app.ads.config

import app.console.config.ConfigProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedText
import common.json.JsonUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedStrings
import java.util.Locale

class LanguageMapper : LanguageTable() {
    init {
        // Undo the chained XOR over the key bytes
        val bs = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
            index--
        }
        bs[0] = (34.toByte().toInt() xor bs[0].toInt()).toByte()
        val param = ConfigProvider.instance.getParam(String(bs, Charsets.UTF_8))
        // An empty parameter, or a parse that yields null, gives an empty list, so every code then
        // gets the second status.
        val configList: List<String> = if (param.isNotEmpty()) {
            JsonUtils.parseList(param, String::class.java)
                ?.map { it.lowercase(Locale.getDefault()) }
                ?: listOf()
        } else {
            listOf()
        }
        for (key in languageCodeList) {
            // The check is an exact match after lowercasing, so a config entry "EN" marks the key
            // "en".
            val status = configList.contains(key)
            statusMap[key] = if (status) EncodedStrings.decode(byteArrayOf(), 195) else EncodedStrings.decode(byteArrayOf(), 119)
        }
    }

    override fun toString(): String {
        // Codes are joined with the default ", " separator, and an override changes only the
        // displayed name, while lookupType still gets the original key.
        return languageCodeList.joinToString { key ->
            val displayKey = overrides[key] ?: key
            "$displayKey:${
                if (lookupType(key) == EncodedText.decode(byteArrayOf(), 47)) EncodedText.decode(byteArrayOf(), 121)
                else EncodedText.decode(byteArrayOf(), 120)
            }"
        }
    }
}
