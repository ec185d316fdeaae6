package com.event.bus.core.observer.safe

import android.util.Log
import androidx.lifecycle.Observer

/** Passes values on to [observer]; what it throws is logged, not raised. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log.e("SafeObserver", "observer failed", e)
        }
    }
}
