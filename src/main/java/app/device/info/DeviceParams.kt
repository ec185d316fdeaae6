/*
 * Assembles a string-to-string parameter map that describes the device and the current process.
 * The deviceInfo table holds build fields, a vendor-dependent system property read by reflection
 * on Build, the channel and the project id. buildParams copies that table into each new map. It
 * then adds an id that depends on permission state and is held in a 30000 ms TimedCache, plus a
 * process-name tag from getAppTag. Any exception while filling the map is printed, and the map is
 * returned with whatever entries were added before the failure.
 */
package app.device.info

import app.bootstrap.AppBootstrap
import app.reflect.util.MethodHolder
import app.base.core.common.util.TimedCache
import app.base.core.common.util.ProcessUtils
import app.core.di.AppComponentHolder
import app.base.shared.config.ProcessNames
import app.binding.web.permission.AppPermission
import app.platform.env.config.AppConfig
import app.feed.request.CoroutineUtils as LazyDelegates
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import android.os.Build
import android.text.TextUtils

/**
 * 构建设备及应用相关参数
 */
object DeviceParams {

    /**
     * 设备信息只计算一次并缓存
     */
    private val deviceInfo by LazyDelegates.create {
        // LinkedHashMap keeps insertion order, so iteration yields the entries in the order they
        // are written here.
        val map = LinkedHashMap<String, String>()
        map[O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 74)] = Build.BRAND
        map[O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
            byteArrayOf(),
            234
        )] = Build.MODEL
        map[O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
            byteArrayOf(),
            105
        )] = Build.VERSION.SDK_INT.toString()
        // The holder stores the reflected method; the lookup below runs only while its
        // targetMethod is null.
        val holder = MethodHolder()
        val propKey = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 14)
        // 依次判断，后匹配的结果覆盖先匹配的结果
        var emuiProp = ""
        if (AppConfig.isHuawei()) {
            emuiProp = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                byteArrayOf(),
                197
            )
        }
        if (AppConfig.isXiaomi()) {
            emuiProp = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                16
            )
        }
        if (AppConfig.isOppo()) {
            emuiProp = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                178
            )
        }
        if (AppConfig.isVivo()) {
            emuiProp = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                32
            )
        }
        var result = ""
        if (holder.targetMethod == null) {
            synchronized(holder) {
                // The second null check inside the lock lets only one thread do the lookup and the
                // assignment, even if several pass the first check together.
                if (holder.targetMethod == null) {
                    val tmpMethod = try {
                        // Looks up a declared method on Build that takes one String; if it is
                        // absent, the catch yields null, the holder stays unset and the stored
                        // property ends up empty.
                        Build::class.java.getDeclaredMethod(
                            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                                byteArrayOf(),
                                116
                            ), String::class.java
                        )
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        null
                    }
                    if (tmpMethod != null) {
                        // Without this, invoking a non-public declared method would throw
                        // IllegalAccessException.
                        tmpMethod.isAccessible = true
                        holder.targetMethod = tmpMethod
                    }
                }
            }
        }
        holder.targetMethod?.let {
            try {
                // The receiver is null because the method is static; a null return becomes ""
                // through the elvis, and a failing call is printed and leaves result as "".
                result = it.invoke(null, emuiProp) as String? ?: ""
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        // Both an empty result and one specific returned value are treated as absent, so either
        // stores "" under propKey.
        if (TextUtils.isEmpty(result) || oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                13
            ) == result
        ) {
            result = ""
        }
        map[propKey] = result
        map[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
            byteArrayOf(),
            67
        )] = AppConfig.getChannelInfo().channel
        map[O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
            byteArrayOf(),
            189
        )] = AppBootstrap.projectId
        return@create map
    }

    /**
     * Built with 30000L; getCachedId reads it through getIfFresh and refills both the value and
     * the timestamp itself.
     */
    val ttlCache = TimedCache<String>(30000L)

    fun getCachedId(): String {
        // A null or empty value counts as a miss. While getIfFresh keeps returning the stored id,
        // a change in permission state does not change the returned id.
        var isId = ttlCache.getIfFresh()
        if (isId.isNullOrEmpty()) {
            isId = if (AppPermission.isPermissionGranted()) {
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 250)
            } else {
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 208)
            }
            ttlCache.cachedValue = isId
            ttlCache.cachedAt = System.currentTimeMillis()
        }
        // The !! cannot fail here because both branches above assign a non-null String.
        return isId!!
    }

    /**
     * 构建参数表
     */
    fun buildParams(isProd: Boolean): HashMap<String, String> {
        val paramMap = HashMap<String, String>()
        try {
            // Copying into a fresh HashMap means callers can change the result without touching
            // the shared table, but the insertion order is lost.
            paramMap.putAll(deviceInfo)
            paramMap[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                190
            )] = getCachedId()
            paramMap[O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                byteArrayOf(),
                22
            )] = getAppTag(isProd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return paramMap
    }

    /**
     * 获取当前进程名（小写）
     */
    fun getAppTag(isProd: Boolean): String {
        // A null isReady value counts as not ready, so the tag is "" until it is explicitly true.
        if (AppBootstrap.isReady.value != true) {
            return ""
        }
        val processNameLower = if (AppBootstrap.isInitialized) {
            ProcessUtils.getProcessName(AppComponentHolder.baseAppComponent.context())
                .lowercase(Locale.getDefault())
        } else {
            ""
        }
        // In production the lowercased name is returned unfiltered; otherwise only names
        // containing either keyword pass, and all other names give "".
        if (isProd) {
            return processNameLower
        }
        // The return inside run leaves getAppTag itself, not just the block.
        run {
            if (!processNameLower.contains(ProcessNames.processKeyword()) &&
                !processNameLower.contains(ProcessNames.altProcessKeyword())
            ) {
                return ""
            }
        }
        return processNameLower
    }
}
