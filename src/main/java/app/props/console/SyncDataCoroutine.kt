package app.props.console

import app.debug.isDebugEnabled

/**
 * Data sync step of [ConsoleViewModel]: publishes the current debug value.
 */
class SyncDataCoroutine(private val appCore: ConsoleViewModel) {

    suspend fun run() {
        appCore.debugEnabled.postValue(isDebugEnabled())
    }
}
