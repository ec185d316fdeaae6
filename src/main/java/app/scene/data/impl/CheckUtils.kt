package app.scene.data.impl

import app.network.data.WifiInfo2

class CheckUtils {
    /** Whether the connected network uses an encryption (see [checkEncrypt]). */
    suspend fun checkEncryptionType(info: WifiInfo2?): Boolean = checkEncrypt(info)

    /** Whether DNS answers as expected (see [checkDnsState2]). */
    suspend fun checkDnsState(): Boolean = checkDnsState2()
}
