/*
 * Exposes the Application held by AppComponentHolder.baseAppComponent, plus its application
 * context and resources, as top-level functions and a property; each access reads the component
 * again.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.core.di.AppComponentHolder

fun getApplication(): Application =
    AppComponentHolder.baseAppComponent.application

fun getAppContext(): Context =
    getApplication().applicationContext
    
fun getAppResources(): Resources =
    getApplication().resources

/** The application context, as a property. */
val appContext: Context
    @JvmName("appContextProperty") get() = getAppContext()
