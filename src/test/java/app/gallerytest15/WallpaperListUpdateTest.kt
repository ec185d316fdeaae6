package app.gallerytest15

import android.os.Looper
import app.model.slider.result.SliderValueHandler
import app.model.slider.result.ValueSlider
import app.net.model.WallpaperDetail
import app.video.ui.tabs.ListUpdateObserver
import app.video.ui.tabs.WallpaperTabFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperListUpdateTest {

    /** A changed wallpaper list reaches the tab page's rows through the adapter's list updater. */
    @Test
    fun listUpdateShowsTheNewRows() {
        val page = WallpaperTabFragment()
        val rows = listOf(WallpaperDetail("1", "1", "wave", "sea", "http://127.0.0.1:1/w.jpg", null, "1", "9", "0"))
        ListUpdateObserver<List<WallpaperDetail>>(page).onChanged(rows)
        assertEquals(rows, page.adapter.items)
        assertEquals(1, page.adapter.itemCount)
    }

    /** The slider's value sets the pool's observed amount, also when it comes from a worker thread. */
    @Test
    fun sliderValueSetsThePoolAmount() {
        val model = ValueSlider.instance
        SliderValueHandler(model).invoke(3)
        assertEquals(3f, model.valueState.value)
        val worker = Thread { SliderValueHandler(model).invoke(1.5) }
        worker.start()
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, model.valueState.value)
    }
}
