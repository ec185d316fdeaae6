// Stand-in for the sign-in SDK's failure handler: a failed sign-in request ends the sign-in, refused.
package app.account.session

import io.reactivex.rxjava3.functions.Consumer

/** Takes the failure of a sign-in request. */
class ErrorConsumer(
    private val manager: AccountManager2,
    private val redirectToLogin: Boolean,
    private val callback: AccountManager2.ResultCallback,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AccountManager2.logger(AccountManager2.TAG).error(error.toString())
        manager.setLoggedIn(false)
        callback.onResult(AccountManager2.NOT_SIGNED_IN, null)
    }
}
