package app.launch.resume

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks.utils.DebugLog
import app.state.registry.TypeRegistry
import app.startup.storage.KvStore as MmkvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ResumeTimeObserver : LifecycleEventObserver {

    val handled = AtomicBoolean(false)

    // On resume, stores the current time when the stored value is at most 1000
    // and the matching registry item's condition holds.
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val instance = MmkvStore.instance
            val valueOf = instance.mmkv.decodeLong(
                StringCipher.decryptString(
                    byteArrayOf(),
                    107
                ), 0L
            )
            var flag = false
            if (valueOf <= 1000) {
                val typeRegistry =
                    TypeRegistry.instance.getItem(1)
                flag = typeRegistry?.value?.invoke() == true
                if (flag) {
                    instance.mmkv.encode(
                        StringCipher.decryptString(
                            byteArrayOf(),
                            240
                        ), System.currentTimeMillis()
                    )
                }
            } else if (instance.mmkv.decodeLong(
                    StringDecoder.decryptString(
                        byteArrayOf(),
                        64
                    ), 0L
                ) <= 1000
            ) {
                val typeRegistry =
                    TypeRegistry.instance.getItem(3)
                flag = typeRegistry?.value?.invoke() == true
                if (flag) {
                    instance.mmkv.encode(
                        StringDecoder.decryptString(
                            byteArrayOf(),
                            129
                        ), System.currentTimeMillis()
                    )
                }
            }
            DebugLog.logDebug(
                StringCipher.decryptString(
                    byteArrayOf(),
                    127
                ),
                StringDecoder.decryptString(byteArrayOf(), 89) + flag
            )
            handled.set(flag)
        }
    }

    companion object {
        val stateLazy = lazy { ResumeTimeObserver() }

        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decryptString(byteArrayOf(), 222)
        }
    }
}
