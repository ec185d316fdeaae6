package com.app.api.core

/** A singleton that passes its calls on to one [sink], set when the app starts. */
open class SingletonBase<T> {
    @Volatile
    var sink: T? = null
}
