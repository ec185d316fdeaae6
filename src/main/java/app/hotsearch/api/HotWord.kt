/*
 * Gson-mapped hot-search entry: a keyword readable from outside but set only by deserialization,
 * plus a private search count.
 */
package app.hotsearch.api

import com.google.gson.annotations.SerializedName

/**
 * 热点词条实体类
 *
 * 用于存储从API返回的热点搜索词信息
 */
class HotWord {
    /**
     * 热点词条的关键词文本
     */
    @SerializedName("keyword")
    var keyword: String = ""
        private set

    /**
     * 热点词条的搜索次数（搜索热度值）
     */
    @SerializedName("searches")
    private var searchCount: Long = 0
}
