package app.bootstrap

import android.content.pm.PackageManager
import androidx.appcompat.app.nat.vmn.Utils
import app.base.AppEnvironment
import app.base.InstanceHolder
import app.core.di.AppComponentHolder
import app.loader.ActivityNavigator
import app.startup.storage.KvStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** What the app knows of its own install: the environment registered at start-up, its channel, its SDK state. */
object AppBootstrap {

    /** The registered environment: app id and key, channel, device ids, user token. */
    val appInfo: AppEnvironment
        get() = InstanceHolder.current.get() ?: throw IllegalStateException("no AppEnvironment registered")

    /** True once an environment is registered. */
    val initialized: Boolean
        get() = InstanceHolder.current.get() != null

    /** The install channel, from the application's meta-data "CHANNEL"; empty when it has none. */
    fun channel(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL").orEmpty()
    }

    /** The default (basic) mode: the user has not agreed to the welcome (privacy) dialog. */
    fun isDefaultMode(): Boolean = !ActivityNavigator.PermissionChecker.isAvailable()

    /** True once the SDK set-up has run and stored its time. */
    fun checkSdkState(): Boolean = KvStore.instance.getCachedTime() > 0

    /** Same as [initialized]. */
    @get:JvmName("initializedFlag")
    val isInitialized: Boolean
        get() = initialized

    /** Same as [initialized], for the callers that ask for it. */
    fun isInitialized(): Boolean = initialized

    /** Whether the app's component holder is set, as a LiveData value. */
    val isReady: LiveData<Boolean>
        get() = MutableLiveData(AppComponentHolder.isReady())

    /** The registered environment's project id; empty before one is registered. */
    val projectId: String
        get() = if (initialized) appInfo.getProjectId() else ""

    /** The registered environment's project id, under the name the feedback row calls. */
    @JvmName("projectIdOf")
    fun getProjectId(): String = projectId

    /** The registered environment's app id; empty before one is registered. */
    fun getAppId(): String = if (initialized) appInfo.getAppId() else ""

    /** The registered environment's lsn; empty before one is registered. */
    fun getLsn(): String = if (initialized) appInfo.getLsn() else ""

    /** The installed version's name, as the package manager gives it. */
    val appVersion: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context()
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }

    /** This object, under the name its callers use. */
    val instance: AppBootstrap get() = this

    /** This object, for the callers that ask for its instance. */
    @JvmName("getBootstrap")
    fun getInstance(): AppBootstrap = this

    /** The time the SDK set-up stored (see [checkSdkState]); 0 before it has run. */
    fun fetchLastCheckTime(): Long = KvStore.instance.getCachedTime()

    /** Writes a scheduling event to the app's log. */
    fun logEvent(message: String) = LogManager.log(message)

    /** Logs that a piece of work is still running when it would be started again. */
    fun checkMemoryLeak(message: String) = LogManager.getLogger(AppBootstrap::class.java.simpleName).warn(message)

    /** The app's package name. */
    fun getPackageName(): String = AppComponentHolder.baseAppComponent.context().packageName

    /** The app's name, as its launcher shows it. */
    val appNameLazy: Lazy<String> = lazy {
        val context = AppComponentHolder.baseAppComponent.context()
        context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /** The registered environment's channel. */
    fun getChannel(): String = appInfo.getChannel()

    /** The registered environment's device id. */
    fun getDeviceId(): String = appInfo.getDeviceId()

    /** The registered environment's OAID. */
    fun getOaid(): String = appInfo.getOaid()

    /** The platform's switch, shown beside the lsn (the platform's own value: off where its server is not reached). */
    fun isSwitchOn(): Boolean = Utils.isSwitchOn()
}
