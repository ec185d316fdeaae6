package app.scenes.result.ui

import app.ads.delaycontrol.PopupScenesViewModel
import app.media.model.CleanCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [runResultDelay] as the result page launches it on its view's scope. */
class ResultDelayCoroutine(
    private val fragment: ScenesResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.runResultDelay()
}

/** The scene flow's view model under the name the result page's wait reads it by. */
fun ScenesResultFragment.model(): PopupScenesViewModel = viewModel

/** Hands [a] and [b] to this callback, as the result page tells its result. */
fun <A, B> CleanCache<A, B>.onResult(a: A, b: B) = this(a, b)
