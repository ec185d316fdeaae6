package app.props.console

import app.bootstrap.ExternalCacheManager.isDebugEnabled
import app.props.console.FlagViewModel as ConsoleViewModel

/**
 * Data sync step of [ConsoleViewModel]: publishes the current debug value.
 */
class SyncDataCoroutine(private val appCore: ConsoleViewModel) {

    suspend fun run() {
        appCore.debugEnabled.postValue(isDebugEnabled())
    }
}
