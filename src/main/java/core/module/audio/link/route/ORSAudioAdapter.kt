package core.module.audio.link.route

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/** Resolves a link's path to the page it opens. */
class ORSAudioAdapter {

    /** Reports the routed page of [path], or "" when no page is routed there. */
    fun openRoute(path: String, query: String?, onResult: (String) -> Unit) {
        val id = try {
            LogisticsCenter.completion(ARouter.getInstance().build(path))
            path
        } catch (e: RuntimeException) {
            ""
        }
        onResult(id)
    }

    companion object {
        val instance: ORSAudioAdapter by lazy { ORSAudioAdapter() }
    }
}
