package app.platform.env.config

import android.os.Build
import app.bootstrap.AppBootstrap

/** The phone brand and the install channel, as the device parameters report them. */
object AppConfig {
    /** The install channel. */
    class ChannelInfo(val channel: String)

    private fun brandIs(vararg names: String): Boolean =
        names.any { Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true) }

    fun isHuawei(): Boolean = brandIs("huawei", "honor")
    fun isXiaomi(): Boolean = brandIs("xiaomi", "redmi")
    fun isOppo(): Boolean = brandIs("oppo", "realme", "oneplus")
    fun isVivo(): Boolean = brandIs("vivo", "iqoo")

    /** The brands whose settings pages the feature provider opens through its vendor openers. */
    fun isVendorSettingsBrand(): Boolean = isHuawei()
    fun isSecondaryBrand(): Boolean = isXiaomi()
    fun isPrimaryBrand(): Boolean = isOppo()
    fun isVendorAutoStartBrand(): Boolean = isVivo()

    fun getChannelInfo(): ChannelInfo = ChannelInfo(AppBootstrap.channel())
}
