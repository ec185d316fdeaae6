/*
 * Checks that AdViewContainer puts an ad view into its host's parent frame, replacing what the
 * frame held before. The host is a FrameHost stub whose only working parts are the activity and
 * the parent. The test also checks that without a host, adding a view throws.
 */
package app.adstest9

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.nativead.view.AdViewContainer
import app.ui.host.ActivityHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewContainerTest {

    /**
     * attachView, removeView and close do nothing, so only the frame's own child list changes.
     */
    private class FrameHost(override val activity: Activity, override val parent: ViewGroup) : ActivityHost {
        override fun attachView(view: Any) {}
        override fun removeView(view: Any): Boolean = false
        override fun close() {}
    }

    @Test
    fun anAdViewReplacesWhatTheHostsFrameHeld() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        frame.addView(View(activity))
        val container = AdViewContainer()
        container.host = FrameHost(activity, frame)

        val ad = View(activity)
        // The frame held one view before; afterwards it holds just the ad, so the old child was
        // removed, not kept next to it.
        container.addADView(ad, "native")

        assertEquals(1, frame.childCount)
        assertSame(ad, frame.getChildAt(0))
        // Both getActivity and getFragmentHost return the host's activity.
        assertSame(activity, container.getActivity())
        assertSame(activity, container.getFragmentHost())
    }

    /**
     * Any Exception passes this test; no host is set, so addADView has no parent to put the view
     * in.
     */
    @Test(expected = Exception::class)
    fun withoutAHostTheAdViewHasNowhereToGo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdViewContainer().addADView(View(activity), "banner")
    }
}
