/*
 * Gson-mapped wrapper that exposes the topwords array as a read-only list, which stays null when
 * the JSON omits that field.
 */
package app.hotsearch.api

import com.google.gson.annotations.SerializedName

/**
 * 置顶词列表数据结构类
 *
 * 用于封装从API返回的数据，包含置顶词列表
 */
class HotWordList {
    /**
     * 置顶词列表
     *
     * 可能为 null
     */
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
        private set
}
