package ads.loader

import app.feed.request.CoroutineUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.tile.ClickEvent
import app.sdk.core.feature.request.model.TileItem
import app.http.request.model.EntryList
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import app.media.model.Predicate2
import app.media.model.Response2
import app.media.model.ResultCallback
import androidx.lifecycle.MutableLiveData as oOOOO00

class RequestConfig private constructor() {
    val entryListData: oOOOO00<Response2<EntryList>> = oOOOO00()
    val tileData: oOOOO00<Response2<TileItem>> = oOOOO00()

    val hosts: MutableList<String> = ArrayList()
    val paths: MutableList<String> = ArrayList()
    val urls: MutableList<String> = ArrayList()
    val timeouts: MutableMap<String, Long> = LinkedHashMap()

    /** The ids that the ad cache resolves for each media type (1, 2, and any other). */
    val primaryIds: MutableList<String> = ArrayList()
    val secondaryIds: MutableList<String> = ArrayList()
    val defaultIds: MutableList<String> = ArrayList()

    var clickCallbacks: MutableList<ResultCallback<ClickEvent<Request2?>?>?> = ArrayList()

    var preloadEnabled: Boolean = false

    var cacheEnabled: Boolean = false
    var filters: MutableList<Predicate2<TypedEntry?, Boolean?>?> = ArrayList()

    fun putTimeout(url: String, timeout: Long): RequestConfig {
        timeouts.put(url, timeout)
        return this
    }

    fun getEntry(typed: String): TypedEntry? {
        return getEntryList()?.find(typed, 0)
    }

    fun addFilter(
        predicate: Predicate2<TypedEntry?, Boolean?>
    ): RequestConfig {
        filters.add(predicate)
        return this
    }

    /** [getEntry] under the name that the H5 draw page calls with its ad id. */
    fun findConfigByUrl(url: String): TypedEntry? = getEntry(url)

    /** The dispatcher of the ad entries once the entry list has come, else null. */
    fun getDispatcher(): RequestDispatcher? = if (getEntryList() != null) RequestDispatcher(this) else null

    fun getEntryList(): EntryList? {
        return entryListData.value?.data
    }

    /** The ad config as it came ([entryListData]), under the name that the config refresh reads it by. */
    val config: RequestConfig
        get() = this

    fun getConfigResponse(): Response2<EntryList>? = entryListData.value

    /** The ad config's state ([entryListData]), under the name the config check reads it by: no value until the ad config has come. */
    val proxyState: oOOOO00<Response2<EntryList>>
        get() = entryListData

    /** True once the ad config has come with success. */
    val isReady: Boolean
        get() = entryListData.value?.isSuccess() == true

    /** [getEntryList] under the name that the ad provider reads the current ad config by. */
    fun currentConfig(): EntryList? = getEntryList()

    companion object {
        private val instanceLazy: Lazy<RequestConfig> = CoroutineUtils.createLazy { RequestConfig() }

        val instance: RequestConfig
            get() = instanceLazy.value

        /** [instance] for the callers that name it `RequestConfig.getInstance()`. */
        @JvmName("configInstance")
        fun getInstance(): RequestConfig = instance

        init {
            // 类加载时解码，结果未使用
            StringDecoder.decode(byteArrayOf(), 225)
        }
    }
}
