package app.studio.photo.network

import app.net.adapter.ClientSession
import app.time.remote.ApiClientHolder

/** The cloud photo API's client holder ([ApiClientHolder]) under the name the cartoon filter gives it. */
object InitServiceToolBase {

    fun initService(): InitServiceToolBase = this

    fun checkInit() = ApiClientHolder.getInstance().initService()

    val cacheService: ClientSession
        get() = ApiClientHolder.getInstance().cacheService!!

    /** [checkInit] under the name the portrait segmentation gives it. */
    fun ensureInitialized() = checkInit()

    /** [cacheService] under the name the portrait segmentation gives it. */
    val service: ClientSession
        get() = cacheService
}
