// Part of the stand-in for the sign-in SDK: the live value it hands the pages its state in.
package app.account.session

import androidx.lifecycle.MutableLiveData

/** A live value of the sign-in SDK; [o0o0000o] sets it. */
class SessionLiveData<T>(value: T) : MutableLiveData<T>(value) {
    fun o0o0000o(value: T) {
        setValue(value)
    }
}
