/*
 * Boots the app in two passes over four groups of startup hooks. attachBaseContext creates the
 * base component before any hook sees the context. onCreate sets up the key-value store, records
 * the application, and registers ARouter's route tables and starts ARouter before the hooks run.
 * Each callback walks the groups in one fixed order, each group sorted by priority when the App is
 * built.
 */
package app

import android.app.Application
import android.content.Context
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.core.kit.support.ads.ProjectPermissionsRoot
import app.core.kit.support.ads.SplashAdLoader
import app.init.SdkInitializer
import app.startup2.LifecycleInitializer
import app.storage.AppContextHolder
import base.framework.core.component.app.lifecycle.module.ModuleLifecycle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import common.startup.core.app.boot.task.api.Initializer
import kotlin.concurrent.thread
import lib.framework.core.base.app.lifecycle.delegate.AppLifecycle

/** The app's Application: sets up the key-value store, the component holder and ARouter, and runs the module lifecycles. */
class App : Application(), ProjectPermissionsRoot {

    /**
     * In this group, and in initModules and initializers, the highest priority runs first.
     */
    private val appLifecycles: List<AppLifecycle> = listOf(app.startup.init.AppInitializer()).sortedByDescending { it.priority() }
    /**
     * Only this group sorts ascending, so its lowest getPriority runs first.
     */
    private val modules: List<ModuleLifecycle> = listOf(app.init4.AppInitializer()).sortedBy { it.getPriority() }
    private val initModules = listOf(SdkInitializer()).sortedByDescending { it.priority() }
    private val initializers: List<Initializer> = listOf(LifecycleInitializer()).sortedByDescending { it.priority() }

    /** The ad layer's splash loader. */
    override fun getAdLoader(): ProjectPermissionsRoot.AdLoader = SplashAdLoader

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before any hook is called, so it already exists when the hooks below get the
        // context.
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        appLifecycles.forEach { it.attachBaseContext(this, base) }
        modules.forEach { it.attachBaseContext(this, base) }
        initModules.forEach { it.onAttach(this, base) }
        initializers.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        AppContextHolder.application = this
        registerRoutes()
        // Comes after registerRoutes so that the route tables are in place when ARouter starts.
        ARouter.init(this)
        appLifecycles.forEach { it.onCreate(this) }
        modules.forEach { it.onCreate(this) }
        initModules.forEach {
            it.onCreate(this)
            // Each module is started right after it is created, before the next module is created.
            it.onStart(this)
        }
        // Async initializers start on a new thread at once and may still be running after onCreate
        // returns.
        initializers.forEach { if (it.isAsyncInit()) thread { it.onCreate(this) } else it.onCreate(this) }
    }

    override fun onTerminate() {
        appLifecycles.forEach { it.onTerminate(this) }
        modules.forEach { it.onTerminate(this) }
        initModules.forEach { it.onTerminate(this) }
        initializers.forEach { it.onTerminate(this) }
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // initModules get no low-memory call, just as appLifecycles get no trim call below.
        appLifecycles.forEach { it.onLowMemory(this) }
        modules.forEach { it.onLowMemory(this) }
        initializers.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        modules.forEach { it.onTrimMemory(this, level) }
        initModules.forEach { it.onTrimMemory(this, level) }
        initializers.forEach { it.onTrimMemory(this, level) }
    }

    /**
     * ARouter looks for its generated route classes in the app's dex files; a build without dex
     * registers them by name before ARouter starts, as ARouter's register plugin does: ARouter's own
     * tables (its interceptor service) and the app's (no module has interceptors).
     */
    private fun registerRoutes() {
        // register is private, so it is looked up by reflection and opened; invoke passes a null
        // receiver because it is called as a static method.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app")) {
            // For example, Root$$app becomes
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app. Reflection errors are not
            // caught, so they end onCreate.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table")
        }
    }
}
