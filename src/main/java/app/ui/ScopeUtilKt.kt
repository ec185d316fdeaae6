/*
 * Launches a block in a ViewModel's viewModelScope and prints any Throwable it throws instead of
 * rethrowing it; the block's result is dropped.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Java-callable form that takes the ViewModel as an argument.
 */
@JvmName("launchInScopeOf")
fun <T> launchInScope(model: ViewModel, block: suspend () -> T): Job = model.launchInScope(block)

fun <T> ViewModel.launchInScope(block: suspend () -> T): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
