/*
 * Keeps a debug switch backed by a marker file in the app's external cache directory.
 * setDebugMarker creates or deletes that file on an IO coroutine, then re-arms firstCheck so the
 * next isDebugEnabled call reads the file again. Between re-arms, isDebugEnabled returns the
 * cached markerFound. forceDebug turns the result on whatever the file says. The Context comes
 * from contextProvider, which can be replaced.
 */
package app.bootstrap

import android.content.Context
import app.core.di.AppComponentHolder
import app.core.logging.LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object ExternalCacheManager {
    // Marker file name, stored as chained XOR bytes
    @JvmField
    val markerFileName: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (114 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    val firstCheck = AtomicBoolean(true)
    @JvmField
    var markerFound = false
    @JvmField
    var forceDebug = false
    @JvmField
    var contextProvider: Callable<Context> = ContextProvider()

    /**
     * Resolved on every access, so a replaced contextProvider takes effect at once.
     */
    private val context: Context
        get() = contextProvider.call()

    fun setDebugMarker(enable: Boolean) {
        val cacheDir = context.externalCacheDir
        // Without an external cache directory nothing is launched, so the marker file and the
        // cached result stay as they were.
        if (cacheDir == null) {
            LogManager.warn(StringDecoder.decode(byteArrayOf(), 217))
            return
        }

        scope.launch {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            File(cacheDir, markerFileName).run{
                if (enable) {
                    if (!exists()) createNewFile()
                } else {
                    if (exists()) delete()
                }
                // Let the next isDebugEnabled() call read the marker again
                firstCheck.compareAndSet(false, true)
            }
        }
    }

    fun isDebugEnabled(): Boolean {
        // Only the caller that flips firstCheck from true to false reads the file; later callers
        // reuse markerFound until setDebugMarker re-arms the flag.
        if (firstCheck.get() &&
            firstCheck.compareAndSet(firstCheck.get(), false)) {
            markerFound = context.externalCacheDir?.let { dir ->
                dir.exists() && File(dir, markerFileName).exists()
            } ?: run {
                LogManager.warn(StringCipher.decode(byteArrayOf(), 203))
                false
            }
        }
        return markerFound || forceDebug
    }

    class ContextProvider : Callable<Context> {
        override fun call(): Context {
            return AppComponentHolder.baseAppComponent.context()
        }
    }
}
