/*
 * Supplies a shared FeatureProvider whose createFeature returns a new SettingsLauncher picked from
 * AppConfig brand checks. The checks run in a fixed order and the first true one decides, with
 * AndroidSettingsLauncher for any device that matches none of them.
 */
package app.feature

import app.platform.env.config.AppConfig
import app.feed.request.CoroutineUtils
import app.settings.launcher.AndroidSettingsLauncher
import app.settings.launcher.SettingsLauncher
import app.autostart.vendor.PrimaryAutostartLauncher
import app.autostart.vendor.SecondaryAutostartLauncher
import app.autostart.vendor.VendorAutoStart
import app.autostart.vendor.VendorSettingsOpener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class FeatureProvider private constructor() {

    companion object {

        fun getInstance(): FeatureProvider {
            return instanceLazy.value
        }

        /**
         * The constructor is private, so this lazy holder is the only source of instances, and
         * getInstance just reads its value.
         */
        private val instanceLazy = CoroutineUtils.createLazy { FeatureProvider() }

        init {
            oOooO00O.o0o00o(byteArrayOf(), 116)
        }
    }

    /**
     * 根据厂家创建具体的 SettingsLauncher 实现
     */
    fun createFeature(): SettingsLauncher {
        // Order matters: a device for which both isSecondaryBrand and isPrimaryBrand are true gets
        // SecondaryAutostartLauncher.
        return when {
            AppConfig.isVendorSettingsBrand() -> VendorSettingsOpener()
            AppConfig.isSecondaryBrand() -> SecondaryAutostartLauncher()
            AppConfig.isPrimaryBrand() -> PrimaryAutostartLauncher()
            AppConfig.isVendorAutoStartBrand() -> VendorAutoStart()
            else -> AndroidSettingsLauncher()
        }
    }
}
