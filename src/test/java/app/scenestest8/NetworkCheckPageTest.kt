/*
 * Covers the device scan. The scan fragment, set up like a scene page, is expected to fail while
 * it is committed. The landing header fragment is fed devices through its activity-scoped model,
 * shows their count, and writes them into a route's extras, which the device detail fragment then
 * lists.
 */
package app.scenestest8

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.message.MediaRecord
import app.message.TokenPair
import app.network.check.NetworkCheckFragment
import app.network.check.NetworkCheckFragment2
import app.network.check.NetworkCheckViewModel
import app.network.check.NetworkCheckViewModelFactory
import app.network.check.ParcelableListWriter
import app.wifi.devicedetail.WifiDeviceDetailFragment
import com.alibaba.android.arouter.facade.Postcard
import com.android.client.app.R
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device scan: its page stops on its hidden tip colour; its landing header counts the devices found and hands them to their list. */
@RunWith(RobolectricTestRunner::class)
class NetworkCheckPageTest {

    /**
     * Runs after each test so that a failed animation load from the scan page is not served from
     * Lottie's cache to later tests of the process.
     */
    @After
    fun clearLottieCache() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @Test
    fun scanPageStopsOnItsHiddenTipColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(101, mutableListOf(), "", "", ""))

        // commitNow runs the fragment's view creation inside the call, so the exception surfaces
        // here.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NetworkCheckFragment()).commitNow()
        }
    }

    @Test
    fun headerCountsTheDevicesFoundAndPassesThemToTheirList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // This model is taken from the activity's store; the header's later update shows that it
        // observes this same instance.
        val scan = ViewModelProvider(activity, NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
        val header = NetworkCheckFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, header).commitNow()

        // Setting the value on the main thread reaches the resumed header at once; two pairs give
        // a count of 2.
        scan.items.value = arrayListOf(TokenPair("10.0.0.2", "phone"), TokenPair("10.0.0.3", "tv"))
        assertEquals("2", header.binding.countText.text.toString())

        // the header's link hands the devices to the detail page's route
        val postcard = Postcard("/scenes/fragment/wifi_device_detail", "scenes")
        // Writes the header's devices into the postcard's extras, which then serve as the detail
        // fragment's arguments.
        ParcelableListWriter(header).invoke(postcard)
        val detail = WifiDeviceDetailFragment().apply { arguments = postcard.extras }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        val list = detail.binding.recyclerView
        // An exact 1920 height gives room for both rows, so position 1 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is the second pair, so the list keeps the order it was given.
        assertEquals("tv", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
    }
}
