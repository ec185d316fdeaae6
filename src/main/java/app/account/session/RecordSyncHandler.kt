/*
 * Fills an OAuth user record from a page's parameter map when the callback fires. It then marks
 * the account client as logged in and reports the record to the client's callback. When both
 * tokens are present, it stamps the record's times and posts it as JSON through the shared API
 * client. The map is built fresh on each call, so page data reaches the record only through
 * fillParams.
 */
package app.account.session

import oauth.user.OAuthUserInfo
import app.login.callback.Callback2
import app.login.callback.DrawFeedPage
import app.net.http.core.remote.api.client.ApiClient
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer as ooooOOOo

class SyncListener(private val client: AccountManager2, private val userInfo: OAuthUserInfo) : Callback2 {

    /**
     * A null page skips all of this and only logs an error, so neither userInfo nor client changes
     * in that case.
     */
    override fun handle(page: DrawFeedPage?) {
        page?.let {
            val params = hashMapOf<String, String>()
            // fillParams writes into the empty map, and any key it leaves out makes the matching
            // userInfo field null below.
            it.fillParams(params)
            val logger = AccountManager2.logger(AccountManager2.TAG)
            // Only the key names are logged here, not their values.
            logger.info(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 237) + params.keys + "]")

            userInfo.accessToken = params[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 110)]
            userInfo.openId = params[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 79)]
            userInfo.unionId = params[O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 50)]
            userInfo.headImgUrl = params[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 135)]
            userInfo.nickname = params[O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153)]
            // A missing key gives null through the safe call, while a value that is not an
            // integer, such as "m", throws and falls back to 1.
            userInfo.sex = try {
                params[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 232)]?.toInt()
            } catch (e: Exception) {
                1
            }
            userInfo.country = params[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 157)]
            userInfo.province = params[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 104)]
            userInfo.city = params[oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 101)]

            client.setLoggedIn(true)
            client.callback?.onResult(200, userInfo)
            client.setLoggedIn(true)

            // refreshToken is never read from params here, so the upload happens only if it was
            // already set on userInfo.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // createdTime is set only on the first save, while it is still 0, but updateTime
                // is refreshed on every save.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()
                try {
                    val json = (client.baseComponent.value as Gson).toJson(userInfo)
                    ApiClient.instance()
                        .post(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 69), json)
                        .withAuth(client.api.accessToken())
                        .ooooOOOo {
                            AccountManager2.logger(AccountManager2.TAG)
                                .debug(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 192))
                        }
                } catch (e: Exception) {
                    // Serialization or send failures are logged and dropped, so the login result
                    // already reported above still stands.
                    LogManager.getLogger(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 59))
                        .error(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 19) + e.message)
                }
            }
        } ?: AccountManager2.logger(AccountManager2.TAG)
            .error(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 250))
    }
}
