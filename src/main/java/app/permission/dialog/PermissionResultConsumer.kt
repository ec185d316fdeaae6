/*
 * Turns a PermissionResult from the Rx request chain into a boolean answer or into a dialog. A
 * grant reports an event and answers true. A denial with shouldShowRationale set reports an event
 * and answers false. A denial without it answers nothing. Instead it builds a
 * PermissionDialogFragment with a title and message, tags it for event reporting and shows it on
 * the activity's support fragment manager, and the dialog's click listeners take over from there.
 * The callback and the activity are fixed at construction and read only in accept.
 */
package app.permission.dialog

import androidx.fragment.app.FragmentActivity
import app.context.getAppResources
import com.android.client.app.R.string as AppStrings
import app.storage2.EventReporter
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BundleFactory
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import permissions.request.PermissionResult
import app.media.model.ResultCallback as EntryCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 权限结果消费者
 * 核心逻辑：处理权限申请结果
 */
class PermissionResultConsumer<T : Any> : EntryCallback<T>, io.reactivex.rxjava3.functions.Consumer<T> {
    @JvmField
    val resultCallback: (Boolean) -> Unit
    @JvmField
    val activity: FragmentActivity

    constructor(callback: (Boolean) -> Unit, activity: FragmentActivity) {
        this.resultCallback = callback
        this.activity = activity
    }

    override fun accept(result: T) {
        // The generic T is cast without a check, so any item other than a PermissionResult throws
        // ClassCastException here.
        val permissionResult = result as PermissionResult
        if (permissionResult.granted) {
            EventReporter.reportKeyValue(StringDecoder.decryptString(byteArrayOf(), 179), StringDecoder.decryptString(byteArrayOf(), 25))
            resultCallback(true)
        } else {
            // This branch keeps the dialog for denials where shouldShowRationale is false. Only
            // those denials end without the callback being called.
            if (permissionResult.shouldShowRationale) {
                EventReporter.reportKeyValue(TextDecoder.decode(byteArrayOf(), 192), StringDecoder.decryptString(byteArrayOf(), 191))
                resultCallback(false)
            } else {
                // check failed - show dialog
                EventReporter.reportKeyValue(StringDecoder.decryptString(byteArrayOf(), 37), TextDecoder.decode(byteArrayOf(), 44))
                val titleStr = getAppResources().getString(AppStrings.scenes_write_phone_permission)
                val msgStr = getAppResources().getString(AppStrings.scenes_clean_need_permiss)
                // After the factory call, the title and message are put into the bundle under two
                // separate keys, so the fragment can read both from its arguments.
                val bundle = BundleFactory.createBundle(byteArrayOf(), 39, msgStr)
                bundle.putString(StringDecoder.decryptString(byteArrayOf(), 178), titleStr)
                bundle.putString(TextDecoder.decode(byteArrayOf(), 79), msgStr)
                val fragment = PermissionDialogFragment()
                fragment.setArguments(bundle)
                val supportFragmentManager = activity.getSupportFragmentManager()
                // 弹窗的事件上报tag
                val eventTag = StringDecoder.decryptString(byteArrayOf(), 72)
                val activityName = activity.toString()
                // Set before show() so the click listeners' force-unwrap of eventTag does not
                // throw, and logged together with the activity's toString() at the moment the
                // dialog appears.
                fragment.eventTag = eventTag
                EventReporter.reportPair(eventTag, activityName)
                fragment.show(supportFragmentManager, TextDecoder.decode(byteArrayOf(), 89))
            }
        }
    }
}
