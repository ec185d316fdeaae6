// Stand-in for the ad platform SDK's ad container interface: where the SDK lays out an ad's view.
package app.ad.sdk.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** The container that the SDK adds an ad's view to. */
interface AdViewHost {
    fun addADView(view: View?, adType: String)

    fun getActivity(): Activity?

    fun getParent(): ViewGroup?
}
