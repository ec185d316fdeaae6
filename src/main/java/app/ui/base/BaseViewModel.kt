/*
 * View model base that runs coroutine work while reporting progress through uiState, which
 * BaseFragment observes, and holds Rx subscriptions and queued events until onCleared releases
 * them. Callers use launch for coroutine work, addSubscription for disposables and postEvent for
 * events.
 */
package app.ui.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ResultBuffer
import app.util.ResultEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val uiState = MutableLiveData<UiState>()

    val eventBus: ResultBuffer = ResultBuffer()

    private val subscriptions = CompositeDisposable()

    override fun onCleared() {
        Log.i(this.javaClass.simpleName, TextDecoder.decode(byteArrayOf(), 113))
        eventBus.clear()
        subscriptions.clear()
    }

    /** Keeps [disposable] until the model is cleared, then disposes of it. */
    fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                // ReadyState is posted before the block runs, and UiStateObserver turns it into
                // onShowLoading. Because postValue can merge values posted in quick succession, a
                // short block may deliver only LoadingState.
                uiState.postValue(ReadyState)
                block()
                // This is posted only when the block returns normally; when it throws, ErrorState
                // closes loading instead.
                uiState.postValue(LoadingState)
            } catch (ex: Exception) {
                // Every failure is passed to onError; any other than cancellation also becomes an ErrorState
                onError?.invoke(ex)
                if (ex !is CancellationException) {
                    uiState.postValue(ErrorState(ex.message))
                }
            }
        }
    }

    fun postEvent(event: ResultEvent) {
        eventBus.push(event)
    }
}
