/*
 * Contract for app-wide environment details: identity, version, channel, keys, device and user
 * identifiers, login state, session start and activity lifecycle hooks, on top of the ResourceIds
 * values. Login changes are observed through a MutableLiveData of Boolean, and getStorageKey falls
 * back to getAppKey unless an implementation overrides it.
 */
package app.base

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData as oOOOO00

interface AppEnvironment : ResourceIds {
    fun init(context: Context)
    fun getAppId(): String
    fun getAppName(): String
    fun getPackageName(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getAppKey(): String
    fun getAppSecret(): String
    fun getDeviceId(): String
    fun getOaid(): String
    fun getSdkVersion(): String
    fun getUserToken(): String
    fun refreshToken()
    fun observeLogin(): oOOOO00<Boolean>
    fun getConfig(): ServiceMarker
    fun setUserId(userId: String)
    fun getProjectId(): String
    fun getLsn(): String
    fun bindActivity(activity: Activity)
    fun unbindActivity(activity: Activity)
    fun resumeActivity(activity: Activity)
    fun setLogLevel(level: Int)
    fun startSession()

    /** The key this install's stored values are filed under: the app key. */
    fun getStorageKey(): String = getAppKey()
}
