/*
 * Reads the named cache file as text, or returns "" when the read gives null.
 */
package app.news.baidu.cpu

import app.storage.FileIo

class NewsConfigReadHistory(private val config: NewsCache, private val fileName: String) {
    fun readHistory(): String {
        return FileIo.instance.readText(config.getCacheFile(fileName).path) ?: ""
    }
}
