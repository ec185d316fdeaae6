/*
 * When no config is current, each change clears the fragment's pending callback, and invokes it
 * first if the result is -1. A null value throws.
 */
package app.cylelor.ui

import app.config.ConfigHolder
import app.config.ResultHolder
import app.observer.ValueObserver

class StateObserver(val owner: VideoCleanFragment) : ValueObserver<ResultHolder?> {
    override fun onChanged(value: ResultHolder?) {
        val holder = value!!
        if (ConfigHolder.current == null) {
            if (holder.result == -1) {
                val callback = owner.uiStateFlow
                if (callback != null) {
                    callback.invoke()
                }
            }
            owner.uiStateFlow = null
        }
    }
}
