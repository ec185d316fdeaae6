/*
 * Looks up services by route path through ARouter and casts the navigation result to the requested
 * type. The object's initializer runs a fixed series of decode calls once, when ServiceLocator is
 * first initialized.
 */
package app.binding.web

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/// Service locator for dependency resolution in mobile applications
object ServiceLocator {

    init {
        // Decoded values are discarded
        StringDecryptor.decode(byteArrayOf(), 248)
        StringDecoder.decode(byteArrayOf(), 29)
        StringDecoder.decode(byteArrayOf(), 62)
        StringDecoder.decode(byteArrayOf(), 4)
        StringDecryptor.decode(byteArrayOf(), 149)
        StringDecoder.decode(byteArrayOf(), 137)
        StringDecryptor.decode(byteArrayOf(), 224)
        StringDecryptor.decode(byteArrayOf(), 17)
        StringDecryptor.decode(byteArrayOf(), 141)
        StringDecryptor.decode(byteArrayOf(), 112)
        StringDecryptor.decode(byteArrayOf(), 58)
        StringDecoder.decode(byteArrayOf(), 153)
        StringDecoder.decode(byteArrayOf(), 131)
        StringDecoder.decode(byteArrayOf(), 101)
        StringDecryptor.decode(byteArrayOf(), 43)
        StringDecoder.decode(byteArrayOf(), 42)
        StringDecryptor.decode(byteArrayOf(), 129)
        StringDecoder.decode(byteArrayOf(), 144)
        StringDecoder.decode(byteArrayOf(), 142)
    }

    /**
     * Because the function is inline and reified, T is known at each call site. The safe cast as?
     * T therefore returns null instead of throwing when the routed object is not a T, and a null
     * navigation result also yields null.
     */
    inline fun <reified T> getService(className: String): T? {
        // ARouter's build takes the argument as a route path, so className must be a registered
        // route rather than a class name.
        val service = com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(className)
            .navigation() as? T
        return service
    }
}
