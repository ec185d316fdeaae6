/*
 * Rebuilds the tab pager of WallpaperMainFragment whenever a new list of category titles arrives.
 * Each title gets a fresh WallpaperListFragment carrying that title under a string key in its
 * arguments, and the fragments list is refilled in title order. A TabPagerAdapter over those
 * titles is attached to the view pager before oOooOoO_2 links the tab layout to it. A
 * TabSelectionListener is then registered, and updateTabState is called for tab 0 with true.
 */
package app.video.ui.tabs

import O00000O0.o00O0Ooo.oOooO00O.o0OoooOo.oooooOoo.oOooOoO_2
import android.os.Bundle
import androidx.lifecycle.Observer
import app.camera.image.DownloadConfig
import com.google.android.material.tabs.TabLayout

class TabsObserver<T> : Observer<T> {

    @JvmField
    val viewModel: WallpaperMainFragment

    @JvmOverloads
    constructor(viewModel: WallpaperMainFragment) : super() {
        this.viewModel = viewModel
    }

    override fun onChanged(t: T) {
        val categories = t as List<String>
        DownloadConfig.create().log(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 96)
        )
        val viewModel = this.viewModel
        val titles: List<String> = categories
        // Cleared first so a repeated emission replaces the pages instead of appending to them.
        viewModel.fragments.clear()
        // One list page per category, the category passed in the arguments
        for (type in titles) {
            val fragments = viewModel.fragments
            val key = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 58)
            val fragment = WallpaperListFragment()
            val bundle = Bundle()
            bundle.putString(key, type)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val pagerAdapter = TabPagerAdapter(viewModel, titles, viewModel)
        val binding = viewModel.binding
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1)

        val binding0 = viewModel.binding
        binding0.viewPager.setSaveEnabled(false)
        val binding_ = viewModel.binding
        binding_.viewPager.setAdapter(pagerAdapter)
        oOooOoO_2(viewModel.binding.tabLayout, viewModel.binding.viewPager, true, true,
            TabTitleBinder(titles)
        ).oOooO00O()

        val binding_1 = viewModel.binding
        val tabLayout: TabLayout = binding_1.tabLayout
        val listener = TabSelectionListener(viewModel)
        if (!tabLayout.oOO0OO0o.contains(listener)) {
            tabLayout.oOO0OO0o.add(listener)
        }
        val tab = viewModel.binding.tabLayout.oOooOOO0(0)
        viewModel.updateTabState(tab, true)
    }
}
