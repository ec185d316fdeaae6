/*
 * Supplies this package's logger from LogManager under the imageApp tag. Every accessor calls
 * create again instead of keeping one logger.
 */
package app.camera.image

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

object DownloadConfig {
    @JvmField
    val imageApp = StringCipher.decrypt(byteArrayOf(), 244)

    @JvmStatic
    fun create(): LogManager.Logger {
        val logger = LogManager.getLogger(imageApp)
        return logger
    }

    /**
     * The instance property and logger() are both further aliases of create.
     */
    @JvmStatic
    val instance: LogManager.Logger
        get() = create()

    @JvmName("logger")
    fun getInstance(): LogManager.Logger = create()

    /** [create] under the name the edit screen's failure observer calls it by. */
    @JvmStatic
    fun get(): LogManager.Logger = create()
}
