/*
 * Feeds a catalogue parsed by Gson to ResultItemLoader and asks for one type. The loader publishes
 * to its items LiveData through the main looper, so the looper is idled before items.value is
 * read. The test then checks the type filter, the order, the model paths and the cell size.
 */
package app.camerabgtest

import android.content.res.Resources
import android.os.Looper
import app.animation.DimensionUtils
import app.net.model.ImageListResponse
import camera.cartoon.vm.ResultItemLoader
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultItemLoaderTest {

    @Test
    fun theGridShowsTheBackgroundsOfOneTypeInTheirOrder() {
        val catalogue = Gson().fromJson(
            """{"imgArr":[
              {"imgSort":"7","typeSort":"1","name":"sea","type":"nature","url":"t7","modelUrl":"m7","imgUseCount":"12"},
              {"imgSort":"3","typeSort":"1","name":"hill","type":"nature","url":"t3","modelUrl":"m3","imgUseCount":"5"},
              {"imgSort":"1","typeSort":"2","name":"car","type":"city","url":"t1","modelUrl":"m1","imgUseCount":"9"}]}""",
            ImageListResponse::class.java
        )
        val loader = ResultItemLoader()
        loader.loadItems(catalogue, "nature")
        // Without this idle, items.value would still be unset and the `!!` below would throw.
        shadowOf(Looper.getMainLooper()).idle()

        val items = loader.items.value!!
        // Only the two "nature" entries are kept, ordered by imgSort ("3" before "7"), so hill
        // comes before sea. The city entry is dropped.
        assertEquals(listOf("hill", "sea"), items.map { it.genre })
        assertEquals(listOf("m3", "m7"), items.map { it.path })
        // Two columns share the screen width less 30dp. For example, a 320px width with 30dp as
        // 30px gives (320 - 30) / 2 = 145, and a height of 145 * 4 / 3 = 193 with integer
        // division.
        val cell = (Resources.getSystem().displayMetrics.widthPixels - DimensionUtils.dp2px(30f)) / 2
        assertEquals(cell, items[0].width)
        assertEquals(cell * 4 / 3, items[0].height)
    }
}
