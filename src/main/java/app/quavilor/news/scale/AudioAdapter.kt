package app.quavilor.news.scale

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import lqd.atfncq.jfufng

/**
 * The text-size guide's host on a page: holds the guide that is showing, counts the page's resumes
 * (reported with a tap on the guide) and closes the guide when the page goes.
 */
class AudioAdapter(val fragment: Fragment) : DefaultLifecycleObserver {

    /** The page's resume count. */
    data class PlayTimer(val resumeCount: Int)

    var dialog: jfufng.Guide? = null

    val timerLiveData = MutableStateFlow(PlayTimer(0))

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        timerLiveData.value = PlayTimer(timerLiveData.value.resumeCount + 1)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dialog?.oOooO00O()
        dialog = null
    }
}
