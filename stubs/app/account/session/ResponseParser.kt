// Stand-in for the sign-in SDK's answer handler: it would open the SDK's sign-in with the server's
// answer; the SDK is not here, so it refuses the sign-in.
package app.account.session

import io.reactivex.rxjava3.functions.Consumer

/** Takes the auth server's answer to a sign-in request. */
class ResponseParser(
    private val manager: AccountManager2,
    private val redirectToLogin: Boolean,
    private val callback: AccountManager2.ResultCallback,
) : Consumer<String> {
    override fun accept(answer: String) {
        AccountManager2.logger(AccountManager2.TAG).info("sign-in refused: no sign-in SDK")
        manager.setLoggedIn(false)
        callback.onResult(AccountManager2.NOT_SIGNED_IN, null)
    }
}
