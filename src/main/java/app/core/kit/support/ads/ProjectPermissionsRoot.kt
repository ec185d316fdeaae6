package app.core.kit.support.ads

import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback

/** The app's root provider of the ad layer: the Application hands out the splash ad loader through it. */
interface ProjectPermissionsRoot {
    fun getAdLoader(): AdLoader

    /** Preloads and shows the splash ad; both answer 0 when under way, -1 when there is no ad. */
    interface AdLoader {
        fun preloadSplash(activity: FragmentActivity, callback: ResultCallback<Int>?): Int

        fun showSplash(activity: FragmentActivity, callback: ResultCallback<Int>?): Int
    }
}
