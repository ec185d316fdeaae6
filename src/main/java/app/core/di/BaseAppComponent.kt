package app.core.di

import android.app.Application
import android.content.Context

/** The app-wide component: hands out the application and its context. */
class BaseAppComponent(val application: Application) {
    fun context(): Context = application

    fun getContext(): Context = application

    fun getAppContext(): Context = application

    fun appContext(): Context = application

    @get:JvmName("appContextValue")
    val appContext: Context get() = application

    @get:JvmName("contextValue")
    val context: Context get() = application

    fun app(): Application = application

    fun gson(): com.google.gson.Gson = com.google.gson.Gson()

    @get:JvmName("gsonValue")
    val gson: com.google.gson.Gson get() = gson()

    /** The colour resource of the app's theme (its primary colour). */
    fun themeColor(): Int = com.android.client.app.R.color.colorPrimary

    fun application(): Application = application

    /** The application as the request throttle keys its provider. */
    fun provider(): Application = application

    /** The application as the app's root provider (the ad layer's root, `ProjectPermissionsRoot`). */
    fun getProvider(): Application = application
}
