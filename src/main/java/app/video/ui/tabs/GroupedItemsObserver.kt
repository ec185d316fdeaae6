/*
 * Turns a WallpaperListResponse into the flat item list for one category page. Wallpapers are
 * bucketed by type into an insertion-ordered map. Only the bucket matching typeKey is sorted with
 * WallpaperDetailComparator and converted to MediaTrack cells sized for a two-column grid, with a
 * PixelSize spacer after each fourth cell. The result goes to wallpaperItems on the main view
 * model, as an empty list when no wallpaper has that type.
 */
package app.video.ui.tabs

import androidx.lifecycle.Observer
import app.base.ui.util.screen.metrics.ScreenSize
import app.animation.DimensionUtils
import app.model.parcel.MediaTrack
import app.wallpaper.detail.adapter.PixelSize
import app.camera.image.DownloadConfig
import app.net.model.WallpaperDetail
import app.net.model.WallpaperListResponse
import app.main.wallpaper.feature.viewmodel.WallpaperDetailComparator

class GroupedItemsObserver<T> @JvmOverloads constructor(
    @JvmField val detailViewModel: WallpaperListFragment,
    @JvmField val typeKey: String
) : Observer<T> {

    override fun onChanged(t: T) {
        val response: WallpaperListResponse = t as WallpaperListResponse
        val viewModel = detailViewModel.getMainViewModel()

        val flatItems: MutableList<Any> = ArrayList()
        val grouped: MutableMap<String, MutableList<WallpaperDetail>> = LinkedHashMap()
        val images: List<WallpaperDetail> = response.getImages()
        // Group the wallpapers by their type, keeping the original order
        for (i in images) {
            val detail: WallpaperDetail = i
            val type = detail.type
            // The first wallpaper of a new type creates and registers its list, and later ones of
            // that type append to it.
            val listShader: MutableList<WallpaperDetail> = grouped.get(type)
                ?: ArrayList<WallpaperDetail>().also { grouped.put(type, it) }
            listShader.add(detail)
        }

        // Two columns share the screen width less 30dp of margin; for a 1080px screen where
        // dpToPx(30) is 90, each cell is (1080 - 90) / 2 = 495px.
        val cellWidth: Int = (ScreenSize.width() - DimensionUtils.dpToPx(30.0f)) / 2
        // Keeps a 9:16 portrait ratio with integer division: 495 * 16 / 9 = 880px.
        val cellHeight: Int = cellWidth * 16 / 9
        DownloadConfig.create().log(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 225)
                + Math.abs(ScreenSize.width())
                + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 247) + cellWidth
        )
        DownloadConfig.create().log(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 26) + typeKey
        )
        val group: MutableList<WallpaperDetail>? = grouped.get(typeKey)
        if (group != null) {
            // Counts cells since the last spacer and resets after one is added, so nine wallpapers
            // yield 4 cells, spacer, 4 cells, spacer, 1 cell.
            var index = 0
            val it2 = group.sortedWith(WallpaperDetailComparator()).iterator()
            while (it2.hasNext()) {
                val detail: WallpaperDetail = it2.next()
                val media = MediaTrack(
                    detail.id,
                    detail.name,
                    detail.previewUrl,
                    detail.imageUrl,
                    detail.sourceUrl,
                    detail.label,
                    O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(
                        byteArrayOf(), 183, StringBuilder().append(detail.useCount)
                    ),
                    detail.description,
                    cellWidth,
                    cellHeight,
                    false
                )
                flatItems.add(media)
                index++
                // A spacer item follows every four wallpapers
                if (index == 4) {
                    val spacer = PixelSize(cellWidth, cellHeight)
                    flatItems.add(spacer)
                    index = 0
                }
            }
        }

        viewModel.wallpaperItems.o0OoO00O(flatItems)
    }
}
