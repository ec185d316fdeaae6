/*
 * Sends a login request and publishes the user info of a successful result through an observable.
 * login builds an account manager for the activity and gives it a result callback, then sends an
 * auth request whose response and error handlers run on the main thread and share that callback.
 * The callback logs the result code. On code 200 with non-null user info, it logs a masked token
 * marker and the open id, posts the info, and records an event; any other code records a different
 * event. One shared instance is created lazily.
 */
package app.login

import androidx.fragment.app.FragmentActivity
import app.account.session.AccountManager2
import app.account.session.ErrorConsumer
import app.account.session.ResponseParser
import app.bootstrap.EventDispatcher
import app.feed.request.CoroutineUtils
import app.framework.core.common.network.request.builder.ApiRequest
import app.log2.Logger
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oauth.user.OAuthUserInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import support.observable.ObservableValue

class LoginHelper {
    /**
     * Watchers receive only successful logins; a failed code or a null token posts nothing.
     */
    val callbacks = ObservableValue<OAuthUserInfo>()

    fun login(activity: FragmentActivity, redirectToLogin: Boolean) {
        val accountManager = AccountManager2(activity, activity)
        val resultCallback = object : AccountManager2.ResultCallback {
            override fun onResult(
                resultCode: Int,
                token: OAuthUserInfo?
            ) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 231),
                    StringDecoder.decode(byteArrayOf(), 134) + resultCode
                )
                // A 200 result with a null token falls through silently: nothing is logged beyond
                // the code, posted or recorded.
                if (resultCode == 200) {
                    token?.let {
                        // Missing values become empty strings, so the log message is built without
                        // null checks.
                        val accessToken = it.accessToken ?: ""
                        val openId = it.openId ?: ""
                        val tag = TextDecoder.decode(byteArrayOf(), 231)
                        val message = StringBuilder()
                        // The access token itself is never written to the log
                        ViewHelper.appendDecoded(
                            byteArrayOf(),
                            104,
                            message,
                            if (accessToken.isEmpty()) "" else "***"
                        )
                        Logger.log(
                            tag,
                            message.append(TextDecoder.decode(byteArrayOf(), 169)).append(openId).toString()
                        )
                        callbacks.post(it)
                        EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 8))
                    }
                } else {
                    EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 214))
                }
            }
        }
        // Set before the request starts, since both response handlers are handed this manager
        // along with the callback.
        accountManager.callback = resultCallback

        ApiRequest.builder()
            .path(StringDecoder.decode(byteArrayOf(), 137))
            .body(accountManager.getApi().buildAuthParams())
            .observeOn(UiSchedulers.mainThread())
            .subscribe(
                ResponseParser(
                    accountManager,
                    redirectToLogin,
                    resultCallback
                ),
                ErrorConsumer(accountManager, redirectToLogin, resultCallback)
            )
    }

    companion object {
        val instance: LoginHelper
            get() = loginHelper.value

        /**
         * The helper is built on the first read of instance, using whatever lazy mode
         * CoroutineUtils.createLazy applies.
         */
        private val loginHelper: Lazy<LoginHelper> =
            CoroutineUtils.createLazy { LoginHelper() }

        // Decodes a string once when the class is loaded; the result is not used
        init {
            StringDecoder.decode(byteArrayOf(), 121)
        }
    }
}
