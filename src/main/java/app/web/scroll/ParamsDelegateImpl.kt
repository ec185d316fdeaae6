/*
 * Supplies the SDK with app and device identifiers, each read from AppBootstrap on every call
 * rather than captured once. The SDK's IMEI query is answered with AppBootstrap's device id.
 */
package app.web.scroll

import app.bootstrap.AppBootstrap

import com.dn.dg.delegate.ParamsDelegate

class ParamsDelegateImpl : ParamsDelegate {
    override fun getAppId(): String = AppBootstrap.getAppId()

    override fun getAppKey(): String = AppBootstrap.appInfo.getAppKey()

    override fun getChannel(): String = AppBootstrap.getChannel()

    override fun getImei(): String = AppBootstrap.getDeviceId()

    override fun getLsn(): String = AppBootstrap.getLsn()

    override fun getOaid(): String = AppBootstrap.getOaid()

    override fun getProjectId(): String = AppBootstrap.getProjectId()
}
