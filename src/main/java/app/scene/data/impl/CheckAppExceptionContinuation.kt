/*
 * Checks the running app's signing certificate on Android P and newer. After a one-second suspend,
 * it takes the first APK content signer and parses it with a CertificateFactory. It digests the
 * encoded certificate, formats the digest with MacAddressFormatter, logs it, and compares it with
 * a decoded expected string.
 */
package app.scene.data.impl

import android.content.pm.PackageManager
import android.os.Build
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.context.getApplication
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.device.util.AppLog2
import app.device.util.MacAddressFormatter
import kotlinx.coroutines.delay
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

/**
 * 检测APP是否异常【耗时】
 *
 * 签名校验失败：篡改,不可信的签名;
 */
internal suspend fun checkAppException(): Boolean {
    delay(1000L)

    // Stays true below Android P, where no check runs.
    var success = true

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Stays null if any step below throws; null is then logged and compared.
        var currentSHA: String? = null
        try {
            val application = getApplication()
            val pkgInfo = application.packageManager.getPackageInfo(
                application.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signingInfo = pkgInfo.signingInfo
            val signatures = signingInfo.apkContentsSigners
            // Only the first signer is digested; any others are ignored.
            val cert = signatures[0].toByteArray()
            val input = ByteArrayInputStream(cert)
            val cf = CertificateFactory.getInstance(
                TextDecoder.decode(byteArrayOf(), 162)
            )
            val c = cf.generateCertificate(input)
            val md = MessageDigest.getInstance(
                StringDecoder.decodeString(byteArrayOf(), 248)
            )
            val publicKey = md.digest(c.encoded)
            currentSHA = MacAddressFormatter.format(publicKey)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppLog2.instance.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 124),
            TextDecoder.decode(byteArrayOf(), 246) + currentSHA
        )
        AppLog2.instance.logInfo(
            TextDecoder.decode(byteArrayOf(), 74),
            StringDecoder.decodeString(byteArrayOf(), 168)
        )
        // True only when the formatted digest equals the decoded expected value.
        success = StringDecoder.decodeString(byteArrayOf(), 58) == currentSHA
    }
    return success
}
