/*
 * Turns the wallpaper catalogue into the grid items of one type for a page. loadItems groups
 * images by type and keeps only currentType. It orders those items by imgSort and wraps each in a
 * TrackSummary with a tile size taken from the screen width. The list is posted to items, and put
 * and itemsLiveData expose it to callers.
 */
package camera.cartoon.vm

import androidx.lifecycle.MutableLiveData
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ByteKeyedStringBuilder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.net.model.ImageListResponse
import app.net.model.WallpaperItem
import app.model.parcel.TrackSummary
import app.camera.image.DownloadConfig
import app.ui.base.BaseViewModel
import app.animation.DimensionUtils
import app.tools.android.ui.display.screen.ScreenUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import kotlin.math.abs

class ResultItemLoader : BaseViewModel() {

    val items = MutableLiveData<List<TrackSummary>>()

    fun loadItems(typeResponse: ImageListResponse, currentType: String) {
        val tmpItems = mutableListOf<TrackSummary>()
        val groupedByType = typeResponse.images.orEmpty().groupBy { it.type } // 根据 type 分类

        // This is half the screen width after 30 dp is taken off, giving two columns. For example,
        // a 1080 px screen at 3x density gives (1080 - 90) / 2 = 495 px.
        val screenWidth = (ScreenUtils.getScreenWidth() - DimensionUtils.dp2px(30f)) / 2
        val itemWidth = screenWidth
        // Tiles are 4:3 tall, so a width of 495 gives a height of 660.
        val itemHeight = screenWidth * 4 / 3

        DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 68) + abs(ScreenUtils.getScreenWidth()) + oOooO00O.o0o00o(byteArrayOf(), 167) + screenWidth)
        // An unknown currentType leaves the list empty, and that empty list is still posted.
        groupedByType[currentType]?.sortedWith(ItemIdComparator())?.forEach { item ->
            tmpItems.add(
                TrackSummary(
                    item.typeSort, item.imgSort,
                    item.name, item.url, ByteKeyedStringBuilder.ByteKeyedStringBuilder(byteArrayOf(), 150, StringBuilder().append(item.imgUseCount)), item.modelUrl, itemWidth,itemHeight
                )
            )
        }
        // postValue lets loadItems run off the main thread, and observers receive only the latest
        // list.
        items.postValue(tmpItems)
    }

    /** Keeps the catalogue's items of one type as the page's list. */
    fun put(typeResponse: ImageListResponse, currentType: String) = loadItems(typeResponse, currentType)

    /** The page's list as the grid's adapter takes it. */
    @Suppress("UNCHECKED_CAST")
    val itemsLiveData: MutableLiveData<MutableList<TrackSummary>> get() = items as MutableLiveData<MutableList<TrackSummary>>

    class ItemIdComparator : Comparator<WallpaperItem> {
        // imgSort values are compared as Ints, and compareValues puts null before any value, so
        // items with no imgSort come first.
        override fun compare(a: WallpaperItem, b: WallpaperItem): Int  = compareValues(a.imgSort?.toInt(), b.imgSort?.toInt())
    }
}
