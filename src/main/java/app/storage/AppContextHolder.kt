package app.storage

import android.app.Application
import android.content.Context

/**
 * 持有应用级别的 Application 与 Context
 */
object AppContextHolder {
    /** 应用级别的 Application，赋值前访问会抛出异常 */
    lateinit var application: Application

    val context: Context
        get() = application

    /** [context] for the callers that name it `AppContextHolder.getContext()`. */
    @JvmName("appContext")
    fun getContext(): Context = context

    /** 供以 `AppContextHolder.instance.context` 取用的调用方 */
    val instance: AppContextHolder
        get() = this
}
