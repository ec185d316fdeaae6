package app.video.ui.tabs

import androidx.fragment.app.Fragment
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.core.di.BaseAppComponent
import app.animation.DimensionUtils
import app.bootstrap.EventDispatcher
import app.net.model.WallpaperDetail
import app.net.model.WallpaperListResponse
import app.wallpaper.viewmodel.WallpaperListStore
import app.wallpaper.viewmodel.WallpaperViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A page of the wallpaper tabs, as the main page keeps its pages. */
typealias EmptyStateHolder = Fragment

/** The tab's title, under the name the wallpaper page reads it by. */
val TabLayout.Tab.oOoOO000: CharSequence?
    get() = text

/** Styles a tab as selected or not, under the name the tab listener calls it by. */
fun WallpaperMainFragment.updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) = createCustomTabView(tab, isSelected)

/** One wallpaper type's page, under the name the tabs observer makes it by. */
typealias WallpaperListFragment = WallpaperTabFragment

/** The pages of the wallpaper types, as the tabs observer fills them. */
val WallpaperMainFragment.fragments: MutableList<EmptyStateHolder>
    get() = tabItems

/** Styles a tab as selected or not, under the name the tabs observer calls it by. */
fun WallpaperMainFragment.updateTabState(tab: TabLayout.Tab?, isSelected: Boolean) = createCustomTabView(tab, isSelected)

/** Joins the tab mediator's tabs to its pager. */
fun TabLayoutMediator.oOooO00O() = attach()

/** The tab at [index]. */
fun TabLayout.oOooOOO0(index: Int): TabLayout.Tab? = getTabAt(index)

/** The tab layout's selection listeners, as the tabs observer adds its listener to them. */
@Suppress("UNCHECKED_CAST")
val TabLayout.oOO0OO0o: ArrayList<TabLayout.BaseOnTabSelectedListener<*>>
    get() = TabLayout::class.java.getDeclaredField("selectedListeners")
        .apply { isAccessible = true }
        .get(this) as ArrayList<TabLayout.BaseOnTabSelectedListener<*>>

/** The wallpapers of a response, none when it has no list. */
fun WallpaperListResponse.getImages(): List<WallpaperDetail> = images ?: emptyList()

/** The wallpaper types, as the type list observer sets them. */
val WallpaperViewModel.tagList: MutableLiveData<List<String>>
    get() = tags

/** The fetched wallpaper data, as each type's page observes it. */
val WallpaperViewModel.selectedTabId: MutableLiveData<WallpaperListResponse>
    get() = selectedWallpaper

/** A type page's items (wallpapers and ad slots), under the names the page and its observer use. */
val WallpaperListStore.wallpapers: MutableLiveData<MutableList<Any>>
    get() = wallpaperList

val WallpaperListStore.wallpaperItems: MutableLiveData<MutableList<Any>>
    get() = wallpaperList

/** Sets the value on the main thread, as the wallpaper observers do. */
fun <T> MutableLiveData<T>.o0OoO00O(value: T) {
    this.value = value
}

/** dp to pixels, for a dp value with a fraction. */
fun DimensionUtils.dpToPx(dp: Float): Int = dp2px(dp)

/** Sends [event] with no parameters, as the type page's click does. */
fun EventDispatcher.broadcastEvent(event: String) = record(event)

/** A wallpaper's fields under the names the type page's observer reads them by. */
val WallpaperDetail.id: String? get() = imgSort
val WallpaperDetail.previewUrl: String get() = preUrl.orEmpty()
val WallpaperDetail.imageUrl: String? get() = url
val WallpaperDetail.sourceUrl: String? get() = url
val WallpaperDetail.label: String? get() = fileType
val WallpaperDetail.useCount: String? get() = imgUseCount
val WallpaperDetail.description: String? get() = imgLikeCount

/** The fragment's lifecycle, as the pager adapter asks for it. */
fun Fragment.getLifecycle(): Lifecycle = lifecycle

/** The application's context, as the type page's toast reads it. */
val BaseAppComponent.context: Context
    get() = context()
