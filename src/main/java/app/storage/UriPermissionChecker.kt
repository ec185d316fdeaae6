/*
 * Checks whether the app holds a persisted read grant on one fixed URI. On systems older than
 * Android 11 it reports the grant as present without asking the content resolver.
 */
package app.storage

import android.content.Context
import android.os.Build
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 外部存储路径+URI持久授权校验工具（对应ScopedStorage逻辑）
 */
object UriPermissionChecker {

    /** 校验结果回调 */
    var resultCallback: ((Boolean) -> Unit)? = null
    fun isScopedStorageSupported(): Boolean {
        // VERSION_CODES.R is API level 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R // Android 11+
    }
    /** 校验是否有持久读权限 */
    fun hasPersistedReadPermission(context: Context): Boolean {
        if (!isScopedStorageSupported()) return true // Android 11以下无需校验
        return try {
            // A grant matches only if it is a read grant and its URI text equals the expected
            // string exactly. Any exception from the resolver gives false.
            context.contentResolver.persistedUriPermissions.any { perm ->
                perm.isReadPermission && perm.uri.toString() == StringDecoder.decode(byteArrayOf(), 38)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
