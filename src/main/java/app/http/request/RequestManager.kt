package app.http.request

import androidx.lifecycle.MutableLiveData
import app.http.request.model.AccountInfo

/** Holds the account state that the pages read; empty until an account is signed in. */
class RequestManager private constructor() {

    /** The cached account: its [AccountState.data] is the account's [AccountInfo]. */
    val accountState = MutableLiveData<AccountState>()

    class AccountState(val data: AccountInfo)

    companion object {
        private val manager by lazy { RequestManager() }

        @JvmStatic
        fun getInstance(): RequestManager = manager
    }
}
