/*
 * Serves as an RxJava mapping step that turns a cached JSON string into a Timestamp subclass,
 * using the app-wide Gson instance and the runtime Type given with the cache key. Null or empty
 * input is logged against the key and yields null. Otherwise the parsed object may have its time
 * reset to now, and it is then logged and returned. Any exception inside the try is logged and
 * swallowed, so the caller gets the object or null instead of an error.
 */
package app.time.model

import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.util.DateUtils
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function as O00000O0_2

internal class JsonParseFunction<T, R> (
        private val cacheKey: String,
        private val responseType: Type,
): O00000O0_2<T, R> {
    override fun apply(input: T?): R? {
        // This cast sits outside the try, so a non-String input throws ClassCastException straight
        // to the caller.
        val json = input as String?
        var clazz: Timestamp? = null
        try {
            if (json.isNullOrEmpty()) {
                LogManager.getLogger(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6))
                    .error(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 157) + cacheKey +
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 164))
                return null
            }
            val gson = AppComponentHolder.baseAppComponent.gson()
            clazz = gson.fromJson<Timestamp>(json, responseType)
            // When DateUtils.isDifferentDay returns true for the stored time, the object's time is
            // replaced with the current time. If parsing produced null, the safe call skips the
            // refresh.
            if (DateUtils.isDifferentDay(clazz?.timeMillis)) {
                clazz?.refreshTimestamp()
            }
            LogManager.getLogger(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6))
                .info(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 118) +
                        "${clazz?.javaClass?.simpleName?:O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 11)}" +
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 65)
                        + clazz?.timeMillis)
            LogManager.getLogger(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6))
                .debug(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 92) + clazz?.toString())
            return clazz as R?
        } catch (e: Exception) {
            LogManager.getLogger(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6))
                .error(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 96) + e.message)
            return clazz as R?
        }
    }
}
