// Stand-in for the platform SDK's native info calls: what the app's package tells (name, version,
// label, channel meta-data) is read from the context the platform core was started with; the
// ids that the platform's server hands out (app id and key, project id, lsn, buy channels, device
// ids) are unknown without that server, so they are empty.
package androidx.appcompat.app.nat.vmn

import android.content.pm.PackageManager
import app.ad.sdk.config.core.AppCore

/** The install's info as the platform knows it. */
object Utils {
    private val context get() = AppCore.context

    /** The native layer's debug switch (1 on, 0 off): nothing of that layer is carried, so it changes nothing. */
    @JvmStatic
    fun setDB(value: Int) {
    }

    @JvmStatic
    fun getBuyChannel(): String? = null

    @JvmStatic
    fun getBuyChannel2(): String? = null

    @JvmStatic
    fun get_lsn(): String = ""

    @JvmStatic
    fun get_c_lsn(): String? = null

    /** The platform's switch, which its server hands out with the lsn: off without that server. */
    @JvmStatic
    fun isSwitchOn(): Boolean = false

    @JvmStatic
    fun get_appid(): String = ""

    @JvmStatic
    fun get_appkey(): String = ""

    @JvmStatic
    fun get_prjid(): String = ""

    @JvmStatic
    fun get_fixImei(): String? = null

    @JvmStatic
    fun get_oaid(): String = ""

    @JvmStatic
    fun get_package_name(): String = context?.packageName.orEmpty()

    @JvmStatic
    fun get_appname(): String = context?.let { it.applicationInfo.loadLabel(it.packageManager).toString() }.orEmpty()

    @JvmStatic
    fun get_app_ver(): String = context?.let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionName
    }.orEmpty()

    /** The install channel, from the application's meta-data "CHANNEL". */
    @JvmStatic
    fun getChannel(): String = context?.let {
        it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
    }.orEmpty()
}
