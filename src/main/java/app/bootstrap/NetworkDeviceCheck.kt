/*
 * Decides whether the app counts as running on a physical device. It first requires a particular
 * build channel. It then accepts a matching Build brand or, failing that, a network interface that
 * is up, has addresses and has a matching name.
 */
package app.bootstrap

import android.os.Build
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import app.bootstrap.AppBootstrap
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object NetworkDeviceCheck {
    fun isPhysicalDevice(): Boolean {
        if (!AppBootstrap.channel().equals(StringCipher.decode(byteArrayOf(), 150), ignoreCase = true)) return false
        val brand = Build.BRAND.lowercase(Locale.US)
        if (brand == StringCipher.decode(byteArrayOf(), 68) || brand == StringDecoder.decode(byteArrayOf(), 123)) return true
        try {
            NetworkInterface.getNetworkInterfaces()?.let { interfaces ->
                Collections.list(interfaces).forEach { network ->
                    if (network.isUp && network.interfaceAddresses.size != 0 && ("" == network.name || "" == network.name)) return true
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }
}
