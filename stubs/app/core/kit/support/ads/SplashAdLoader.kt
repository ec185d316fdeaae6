// Stand-in for the ad SDK's splash loader (the ad SDKs are not on the class path): it has no splash ad to preload,
// and to show one it puts the app's splash ad page over the activity, which ends on the SDK's no fill or its 5 s time-out.
package app.core.kit.support.ads

import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback
import app.splash.ad.SplashAdFragment

object SplashAdLoader : ProjectPermissionsRoot.AdLoader {
    override fun preloadSplash(activity: FragmentActivity, callback: ResultCallback<Int>?): Int {
        callback?.accept(-1)
        return -1
    }

    override fun showSplash(activity: FragmentActivity, callback: ResultCallback<Int>?): Int {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SplashAdFragment())
            .commitAllowingStateLoss()
        callback?.accept(0)
        return 0
    }
}
