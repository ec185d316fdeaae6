/*
 * Defines the home page that ARouter registers under the route path, backed by the
 * CleanupFragmentHomeVestBinding layout. Its overrides give the ItemSource base the top,
 * recommend, bottom and user-day layouts, and three item lists built by DrawFeedPage factories
 * from the view model. They also give three themed menu dialogs keyed by content item.
 * createBinding returns HomeFragment as the content fragment, and onStateChanged hides the header
 * text and recommend layout for one state.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.core.common.lib.decoration.ItemSpacing
import app.core.di.AppComponentHolder
import app.cleanup.home.databinding.CleanupFragmentHomeVestBinding
import app.ui.theme.CardTheme
import app.ui.theme.DefaultTheme
import app.ui.theme.LightGrayTheme
import app.message.SyncState
import app.cleanup.ui2.DrawFeedPage
import app.cleanup.ui2.ItemSource
import app.cache.result.ContentItem
import app.menu.CleanupMenuDialog
import app.ui.menu.holder.MenuPanelView
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment as oOO0oo00_2

/**
 * 首页
 */
@Route(path = "/v_cl/fragment/home")
class HomePage() : ItemSource<CleanupFragmentHomeVestBinding>() {
    override fun recommendLayout(): LinearLayout {
        return binding.recommendLayout
    }

    override fun topItems(): List<SyncState> {
        // Ten items, kept in this order; only the first argument differs between them. Each cast
        // throws ClassCastException if viewModel is not a DrawFeedPage.
        return arrayListOf<SyncState>(
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 26, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 12, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 23, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 8, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 24, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 7, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 4, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 19, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 20, false, false, 6),
            DrawFeedPage.topItem(viewModel as DrawFeedPage, 17, false, false, 6),
        )
    }

    override fun topLayout(): LinearLayout? {
        return binding.topLayout
    }

    /**
     * Returns a view id, not a layout resource.
     */
    override fun contentLayoutRes(): Int {
        return R.id.content_layout
    }

    override fun recommendItems(): List<SyncState> {
        // Same pattern as topItems with the recommend factory: ids 18, 21 and 1, in that order.
        return arrayListOf<SyncState>(
            DrawFeedPage.recommendItem(viewModel as DrawFeedPage, 18, false, false, 6),
            DrawFeedPage.recommendItem(viewModel as DrawFeedPage, 21, false, false, 6),
            DrawFeedPage.recommendItem(viewModel as DrawFeedPage, 1, false, false, 6)
        )

    }

    override fun layoutRes(): Int {
        return R.layout.cleanup_fragment_home_vest
    }

    override fun createBinding(): oOO0oo00_2 {
        // A new HomeFragment is built on every call.
        return HomeFragment()
    }

    override fun userDayLayout(): ViewGroup? {
        return binding.userDayLayout
    }

    override fun bottomLayout(): LinearLayout {
        return binding.bottomLayout
    }

    override fun bottomItems(): List<SyncState> {
        // Four bottom items, ids 22, 16, 2 and 6, with the same fixed trailing arguments as the
        // other lists.
        return arrayListOf(
            DrawFeedPage.bottomItem(viewModel as DrawFeedPage, 22, false, false, 6),
            DrawFeedPage.bottomItem(viewModel as DrawFeedPage, 16, false, false, 6),
            DrawFeedPage.bottomItem(viewModel as DrawFeedPage, 2, false, false, 6),
            DrawFeedPage.bottomItem(viewModel as DrawFeedPage, 6, false, false, 6)
        )
    }

    override fun contentMenus(): Map<ContentItem, MenuPanelView> {
        // A new HashMap and new dialogs are built on each call, and HashMap iteration order need
        // not follow insertion order.
        val map = HashMap<ContentItem, MenuPanelView>()

        // Keys 10, 20 and 40 get CardTheme, DefaultTheme and LightGrayTheme adapters; each
        // ItemSpacing's second argument equals the number passed to its dialog's constructor.
        map[ContentItem(10, "", null, 4)] =
            CleanupMenuDialog(requireActivity(), 3).apply {
                setAdapter(CardTheme())
                val appResources = AppComponentHolder.baseAppComponent.application().resources
                // Spacing uses dp-to-pixel rounding: density times dp plus 0.5, truncated by
                // toInt. Here dp is 0, so the result is 0.5, which truncates to 0 for every
                // density.
                addItemDecoration(
                    ItemSpacing(
                        (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(byteArrayOf(), 7, appResources).density * 0.0f + 0.5f).toInt(),
                        3
                    )
                )
            }

        map[ContentItem(20, "", null, 4)] =
            CleanupMenuDialog(requireActivity(), 2).apply {
                setAdapter(DefaultTheme())
                val appResources = AppComponentHolder.baseAppComponent.application().resources
                // One dp: at density 2.75 this gives 2.75 + 0.5 = 3.25, truncated to 3 pixels.
                addItemDecoration(
                    ItemSpacing(
                        (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(byteArrayOf(), 7, appResources).density * 1.0f + 0.5f).toInt(),
                        2
                    )
                )
            }

        map[ContentItem(40, "", null, 4)] =
            CleanupMenuDialog(requireActivity(), 3).apply {
                setAdapter(LightGrayTheme())
                val appResources = AppComponentHolder.baseAppComponent.application().resources
                // 22 dp: at density 2.0 this gives 44.0 + 0.5 = 44.5, truncated to 44 pixels.
                addItemDecoration(
                    ItemSpacing(
                        (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(byteArrayOf(), 7, appResources).density * 22.0f + 0.5f).toInt(),
                        3
                    )
                )
            }

        return map
    }

    override fun onStateChanged(state: Int) {
        // Only state 40 has an effect; for every other state nothing happens, and this method
        // never makes the two views visible again.
        if (state == 40) {
            binding.headerText.visibility = View.GONE
            binding.recommendLayout.visibility = View.GONE
        }
    }
}
