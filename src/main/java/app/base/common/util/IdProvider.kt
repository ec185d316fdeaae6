package app.base.common.util

import com.tencent.mmkv.MMKV
import java.util.UUID

/** This install's id: made once, then kept in the key-value store. */
object IdProvider {
    private const val KEY_INSTALL_ID = "install_id"

    @JvmStatic
    @Synchronized
    fun getId(): String {
        val store = MMKV.defaultMMKV()
        store.decodeString(KEY_INSTALL_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        store.encode(KEY_INSTALL_ID, id)
        return id
    }
}
