// Stand-in for the sign-in SDK's account manager: the SDK's sign-in is not here, so no one is
// signed in (no access token) and each sign-in the app asks for is refused (see ResponseParser).
package app.account.session

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.core.di.AppComponentHolder
import oauth.user.OAuthUserInfo
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The sign-in SDK's account manager for one page. */
class AccountManager2(val context: Context, val owner: LifecycleOwner) {

    /** Told of the end of a sign-in: 200 with the user, or another code with none. */
    interface ResultCallback {
        fun onResult(resultCode: Int, token: OAuthUserInfo?)
    }

    /** The SDK's auth API: the signed-in user's token and the parameters of a sign-in request. */
    class Api {
        /** The signed-in user's access token; null, as no one is signed in. */
        fun accessToken(): String? = null

        /** The parameters a sign-in request carries; none, as the SDK has no app registered. */
        fun buildAuthParams(): HashMap<String, String> = HashMap()
    }

    var callback: ResultCallback? = null

    /** The JSON converter the SDK writes the user with. */
    val baseComponent: Lazy<Any> = lazy { AppComponentHolder.baseAppComponent.gson() }

    @get:JvmName("api")
    val api: Api = Api()

    var loggedIn: Boolean = false
        private set

    fun getApi(): Api = api

    fun setLoggedIn(value: Boolean) {
        loggedIn = value
    }

    /** [setLoggedIn] under the name the profile page signs out with. */
    fun setLoginState(value: Boolean) = setLoggedIn(value)

    /** The scope of this page's requests: they run in the background and end with the page. */
    fun requestScope(): RequestScope = RequestScope(owner)

    /** The signed-in user, as the pages watch it: no one, as the SDK signs no one in. */
    class Storage {
        val loggedIn = SessionLiveData<OAuthUserInfo?>(null)
    }

    companion object {
        const val TAG = "AccountManager2"

        /** The result code of a refused sign-in. */
        const val NOT_SIGNED_IN = -1

        /** The user store the pages share. */
        @JvmStatic
        val storage = Storage()

        /** Whether a user is signed in, as the pages are told of it. */
        @JvmStatic
        val loginEvent = SessionLiveData(false)

        @JvmStatic
        fun logger(tag: String) = LogManager.getLogger(tag)
    }
}
