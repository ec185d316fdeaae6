package app.router.extensions

import android.app.Activity
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import app.loader.ActivityNavigator
import app.bootstrap.EventDispatcher as Toaster
import app.bootstrap.AppBootstrap
import app.feed.request.CoroutineUtils as BaseBinderMapper
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.media.model.ResultCallback
import app.permissions.PermissionRequest
import app.storage.PrefsStore as Prefs
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.welcome.confirm.WelcomeDialog
import app.welcome.confirm.WelcomeDialog2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * A single shared object that gates the privacy dialog and runtime permission requests. Its one
 * mutable field, requestCode, is read and written through retryCount as well, so callers of either
 * name share the same value.
 */
object PermissionHelper {

    /**
     * Backing value for retryCount. JvmField exposes it to Java callers as a plain field, so their
     * writes go straight to it without passing through a setter.
     */
    @JvmField
    var requestCode: Int = 0

    /** This object, for the callers that ask for its instance. */
    val instance: PermissionHelper get() = this

    /** The privacy dialog's attempts, under the name the second splash resets it by. */
    var retryCount: Int
        get() = requestCode
        set(value) {
            requestCode = value
        }

    init {
        // Runs once, when the object is first touched, and its result is discarded.
        StringCipher.decode(byteArrayOf(), 209)
    }

    /**
     * Each call looks the logger up again rather than keeping it in a field.
     */
    fun logger(): LogManager.Logger = LogManager.getLogger(oOooO00O.o0o00o(byteArrayOf(), 20))

    /** The permission flow's log, as the second splash reaches it. */
    fun getPermissionFragment(): LogManager.Logger = logger()

    /** Answers true at once when the user has agreed to the privacy dialog, else shows it and answers its result. */
    fun checkAndRequest(activity: FragmentActivity, callback: Consumer<Boolean>) {
        // When this check passes, no dialog is shown and the callback runs synchronously on the
        // caller's thread.
        if (ActivityNavigator.PermissionChecker.isAvailable()) {
            callback.accept(true)
            return
        }
        // The Consumer is wrapped in a lambda so that checkRationale, which takes a
        // ResultCallback, can answer it.
        checkRationale(activity) { callback.accept(it) }
    }

    /**
     * rationaleCallback says whether the separate request took place. On either early return
     * below, only resultCallback is called and rationaleCallback is never called.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        rationaleCallback: ResultCallback<Boolean>,
        resultCallback: ResultCallback<Boolean>,
    ) {
        logger().log(StringCipher.decode(byteArrayOf(), 191))

        // An empty array answers true at once, before the stored flag is read or written.
        if (permissions.isEmpty()) {
            resultCallback.accept(true)
            return
        }

        // Both conditions must hold, and the stored flag reads as false when unset, so the first
        // run always goes on to request.
        if (AppBootstrap.checkSdkState() && Prefs.getBoolean(oOooO00O.o0o00o(byteArrayOf(), 183), false)) {
            resultCallback.accept(true)
            return
        }

        // One request object serves both the separate request and the one for the remaining list.
        val rxPermissions = PermissionRequest(activity)

        // The special entry is left out of the list and requested on its own first.
        var hasRationale = false
        // Example: [A, special, B] yields filtered [A, B] with hasRationale true. Every copy of
        // the special entry is dropped, while duplicates of other entries are kept.
        val filtered = buildList {
            for (permission in permissions) {
                if (permission == StringCipher.decode(byteArrayOf(), 254)) {
                    hasRationale = true
                    continue
                }
                add(permission)
            }
        }.toTypedArray()

        Toaster.report(oOooO00O.o0o00o(byteArrayOf(), 145),
            BaseBinderMapper.mapOf(
                Pair(oOooO00O.o0o00o(byteArrayOf(), 196), StringCipher.decode(byteArrayOf(), 246))
            )
        )
        if (hasRationale) {
            // Completion and error take the same path, so rationaleCallback gets true and the
            // remaining list is requested whether or not this request succeeded.
            rxPermissions.request(oOooO00O.o0o00o(byteArrayOf(), 45))
                .doOnComplete {
                    rationaleCallback.accept(true)
                    requestPermissions(rxPermissions, filtered, resultCallback)
                }
                .doOnError {
                    rationaleCallback.accept(true)
                    requestPermissions(rxPermissions, filtered, resultCallback)
                }
                .subscribe()
        } else {
            // With no special entry, rationaleCallback hears false before the list is requested.
            rationaleCallback.accept(false)
            requestPermissions(rxPermissions, filtered, resultCallback)
        }
    }

    private fun requestPermissions(
        rxPermissions: PermissionRequest,
        permissions: Array<String>,
        callback: ResultCallback<Boolean>
    ) {
        // Reached when the special entry was the only one given. This counts as granted, and true
        // is stored.
        if (permissions.isEmpty()) {
            Toaster.report(oOooO00O.o0o00o(byteArrayOf(), 80),
                BaseBinderMapper.mapOf(
                    Pair(oOooO00O.o0o00o(byteArrayOf(), 96), StringCipher.decode(byteArrayOf(), 68))
                )
            )
            Prefs.putBoolean(StringCipher.decode(byteArrayOf(), 161), true)
            callback.accept(true)
            return
        }
        // Each emitted value stores true and is passed to the callback unchanged, so even a false
        // result leaves the flag true. An error stores false and answers false.
        rxPermissions.request(*permissions)
            .subscribeBy(
                onError = {
                    Toaster.report(oOooO00O.o0o00o(byteArrayOf(), 123),
                        BaseBinderMapper.mapOf(
                            Pair(StringCipher.decode(byteArrayOf(), 156), StringCipher.decode(byteArrayOf(), 57))
                        )
                    )
                    Prefs.putBoolean(oOooO00O.o0o00o(byteArrayOf(), 184), false)
                    callback.accept(false)
                },
                onNext = {
                    Toaster.report(oOooO00O.o0o00o(byteArrayOf(), 40),
                        BaseBinderMapper.mapOf(
                            Pair(StringCipher.decode(byteArrayOf(), 153), oOooO00O.o0o00o(byteArrayOf(), 50))
                        )
                    )
                    Prefs.putBoolean(oOooO00O.o0o00o(byteArrayOf(), 81), true)
                    callback.accept(it)
                }
            )
    }

    /**
     * WelcomeDialog2 comes first, and OK there answers true. Any other result shows WelcomeDialog:
     * OK there starts the whole check over from WelcomeDialog2, and anything else answers false.
     */
    fun checkRationale(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        // Each round builds a new dialog with an empty Bundle as its arguments.
        val dialog = WelcomeDialog2().apply { arguments = Bundle() }
        // Results are observed on the main thread because the next step shows another fragment
        // through the fragment manager.
        dialog.showForResult(activity.supportFragmentManager, oOooO00O.o0o00o(byteArrayOf(), 195))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == Activity.RESULT_OK) {
                    callback.accept(true)
                    return@subscribeBy
                }

                val dialog = WelcomeDialog().apply { arguments = Bundle() }
                dialog.showForResult(activity.supportFragmentManager, StringCipher.decode(byteArrayOf(), 148))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { result ->
                        if (result == Activity.RESULT_OK) {
                            // This repeats by recursion, and every round subscribes to a new
                            // dialog's result, so a user who keeps choosing OK here keeps seeing
                            // both dialogs.
                            checkRationale(activity, callback)
                        } else {
                            callback.accept(false)
                        }
                    })
            })
    }
}
