/*
 * Decides whether the app holds a read permission and, if it does not, starts one of two request
 * flows chosen by UriPermissionChecker.isScopedStorageSupported(). On the scoped-storage path it
 * checks for a persisted URI read permission. If none is held, it stores the caller's callback in
 * the shared UriPermissionChecker.resultCallback and navigates through ARouter to a route, passing
 * the permission name. On the other path it needs a FragmentActivity and runs a
 * PermissionRequester through a one-item Rx chain whose result goes to PermissionResultConsumer.
 * hasPermission applies the same branch test, so both methods agree on which check counts.
 */
package app.permission.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.storage2.EventReporter
import app.storage.BooleanCallbackAdapter
import app.storage.UriPermissionChecker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.util.function.Consumer
import permissions.request.PermissionRequester
import permissions.request.RequestTransformer
import io.reactivex.rxjava3.internal.functions.Functions as DefaultHandlers
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust as SingleItemObservable
import com.alibaba.android.arouter.launcher.ARouter as Router
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 权限工具类
 * 核心逻辑：统一处理权限相关的操作
 */
object PermissionHelper {

    /**
     * 请求权限
     *
     * @param context 上下文
     * @param permission 权限名称
     * @param callback 权限结果回调
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun requestPermission(context: Context, permission: String, callback: Consumer<Boolean>) {
        // Reported once per call, before either branch, so every request is logged even when
        // permission is already held.
        EventReporter.reportPair(StringDecoder.decryptString(byteArrayOf(), 72), TextDecoder.decode(byteArrayOf(), 59))

        if (UriPermissionChecker.isScopedStorageSupported()) {
            // An early grant returns true without the result event that resultCallback would
            // report.
            if (UriPermissionChecker.hasPersistedReadPermission(context)) {
                callback.accept(true)
                return
            }
            // Wraps the caller's callback so each asynchronous result is passed on first and then
            // reported as an event.
            val resultCallback: (Boolean) -> Unit = { result ->
                callback.accept(result)
                EventReporter.reportKeyValue(TextDecoder.decode(byteArrayOf(), 209), TextDecoder.decode(byteArrayOf(), 179))
            }

            // 直接检查URI权限
            if (UriPermissionChecker.hasPersistedReadPermission(context)) {
                resultCallback(true)
                return
            }
            // 设置回调并跳转授权页面
            UriPermissionChecker.resultCallback = BooleanCallbackAdapter(resultCallback)
            Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 95))
                .withString(TextDecoder.decode(byteArrayOf(), 78), permission)
                .navigation()

        } else {
            // 传统运行时权限请求
            if (context !is FragmentActivity) {
                // A context that is not a FragmentActivity returns here without calling the
                // callback, so the caller gets no answer at all.
                return
            }

            val resultCallback: (Boolean) -> Unit = { result -> callback.accept(result) }

            if (hasPermission(context)) {
                resultCallback(true)
                return
            }

            val permissionHelper = PermissionRequester(context)
            EventReporter.reportPair(StringDecoder.decryptString(byteArrayOf(), 202), context.toString())

            val permissions = arrayOf<String>()
            // The single trigger item drives RequestTransformer, and PermissionResultConsumer gets
            // the outcome. Errors go to the default error consumer, so on failure the callback is
            // never called.
            SingleItemObservable(PermissionRequester.TRIGGER)
                .compose(RequestTransformer(permissionHelper, permissions))
                .subscribe(
                    PermissionResultConsumer(resultCallback, context),
                    DefaultHandlers.ERROR_CONSUMER,
                    DefaultHandlers.EMPTY_ACTION
                )
        }
    }

    /** [requestPermission] under the name its callers use. */
    @JvmStatic
    fun request(context: Context, permission: String, callback: Consumer<Boolean>) {
        requestPermission(context, permission, callback)
    }

    /**
     * 检查是否拥有权限
     *
     * @param context 上下文
     * @return 是否有权限
     */
    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        // This checks a single fixed permission name and does not use the permission string that
        // requestPermission receives.
        if (UriPermissionChecker.isScopedStorageSupported()) {
            return UriPermissionChecker.hasPersistedReadPermission(context)
        } else {
            return ContextCompat.checkSelfPermission(context, StringDecoder.decryptString(byteArrayOf(), 35)) == PackageManager.PERMISSION_GRANTED
        }
    }
}
