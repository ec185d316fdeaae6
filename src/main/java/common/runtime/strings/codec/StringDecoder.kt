package common.runtime.strings.codec

import androidx.lifecycle.lifecycleScope
import app.quavilor.news.scale.AudioAdapter
import kotlinx.coroutines.CoroutineScope

object StringDecoder {

    /** The coroutine scope of the page that [owner] is on; its jobs end with the page. */
    @JvmStatic
    fun hostOf(owner: AudioAdapter): CoroutineScope = owner.fragment.lifecycleScope
}
