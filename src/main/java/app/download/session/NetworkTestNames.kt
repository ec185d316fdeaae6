package app.download.session

import androidx.lifecycle.MutableLiveData
import app.databinding.ScenesFragmentNetworkTestBinding
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The page's binding as its layout makes it. */
internal fun NetworkTestFragment.getBinding(): ScenesFragmentNetworkTestBinding = binding as ScenesFragmentNetworkTestBinding

/** The observer of the scene's ad state that the page sets on its status line. */
internal typealias NetworkTestObserver<T> = VisibilityObserver<T>

/** Sets the value, on the main thread. */
internal fun <T> MutableLiveData<T>.o0o0000o(value: T) {
    this.value = value
}

/** Posts the value from any thread (the download reports its progress off the main thread). */
internal fun <T> MutableLiveData<T>.o0OoO00O(value: T) {
    postValue(value)
}

/** The background (IO) dispatcher, on which the ping runs. */
internal val Dispatchers.o0OoooOo: CoroutineDispatcher
    get() = Dispatchers.IO

/** Pauses the animation where it is, before the page sets its frames by the speed found. */
internal fun LottieAnimationView.oOO0o0OO() = pauseAnimation()

/** The speed test's listener of its download, under the name the download step makes it by. */
internal typealias SpeedTestCallback = SpeedTestListener

/** The download's progress listener, under the name the download step makes it by. */
internal typealias DownloadProgressCallback = DownloadProgressListener
