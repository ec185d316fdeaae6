/*
 * Writes content to the named cache file and returns the write's result. Null or empty content
 * returns false without touching the file.
 */
package app.news.baidu.cpu

import app.storage.FileIo

class NewsConfigWriteHistory(private val content: String?, private val config: NewsCache, private val fileName: String) {
    fun writeHistory(): Boolean {
        return if (content.isNullOrEmpty()) {
            false
        } else {
            FileIo.instance.writeText(config.getCacheFile(fileName).path, content)
        }
    }
}
