package support.observable

import androidx.lifecycle.MutableLiveData

/** A value that observers follow; [post] hands a new value to them from any thread. */
class ObservableValue<T> : MutableLiveData<T> {
    constructor() : super()

    /** Starts with [value]. */
    constructor(value: T) : super(value)

    fun post(value: T) = postValue(value)
}
