/*
 * Shows the wallpaper screen, a tab strip plus a content area, whose data and loading state come
 * from a WallpaperViewModel shared with the hosting activity. onCreateView registers observers for
 * wallpaper data, tabs and UI state, all bound to the view lifecycle, and the state observer
 * toggles the progress bar and loading text. onResume checks connectivity each time the fragment
 * returns to the foreground and swaps between the offline layout and the tab and content views.
 * Tab labels are styled by createCustomTabView, and the retry button forwards clicks to the view
 * model.
 */
package app.video.ui.tabs

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher as Tracker
import app.router.extensions.debouncedClicks
import app.core.di.AppComponentHolder
import com.baselib.common.core.util.network.NetworkUtils as ViewHelper
import app.ui.base.BaseViewModel
import app.ui.base.BindingFragment
import app.ui.base.ErrorState
import app.ui.base.LoadingState
import app.ui.base.ReadyState
import app.ui.base.UiState
import app.bootstrap.EventDispatcher
import app.video.ui.wallpaper.R
import app.video.ui.wallpaper.databinding.WallpaperMainBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BindingFragment<WallpaperMainBinding>() {

    // Scoped to the hosting activity so the state is shared with it
    val viewModel: WallpaperViewModel by lazy {
        // Because of lazy, the first access must come after the fragment is attached, or
        // requireActivity throws; NewInstanceFactory only builds view models with a no-argument
        // constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }
    /**
     * Emptied whenever onResume finds no connection, so entries from an earlier load are not kept
     * while offline.
     */
    val tabItems: MutableList<EmptyStateHolder> by lazy { ArrayList<EmptyStateHolder>() }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperMainBinding =
        WallpaperMainBinding.inflate(inflater, container, false)

    /**
     * Inflates the custom tab layout only once per tab and reuses it on later calls; a null tab
     * leaves textView null, so nothing is styled. Both branches use 20dp text and differ only in
     * color and bold weight. The forced color lookup needs an attached fragment, since a null
     * context throws.
     */
    fun createCustomTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(R.layout.magic_camera_tab_select)
        }

        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)
        if (isSelected) {
            textView?.let {
                it.text = tab?.oOoOO000.toString()
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                it.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            textView?.let {
                it.text = tab?.oOoOO000.toString()
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.typeface = Typeface.DEFAULT
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.loadingText.visibility = View.GONE
    }

    override fun setupButton() {
        Tracker.trackEvent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 23))
        // Clicks on the retry button inside the error layout are handed to the view model.
        binding.retryLayout.retryButton.debouncedClicks {
            viewModel.onClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        EventDispatcher.getInstance()
            .dispatch(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 229))

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and are
        // registered again on the next onCreateView, without stacking duplicates.
        viewModel.wallpaperData.observe(viewLifecycleOwner, TypeListObserver(this))
        viewModel.tabs.observe(viewLifecycleOwner, TabsObserver(this))
        // Each state sends its own event before changing the visibility of the progress bar and
        // loading text.
        viewModel.uiState.observe(viewLifecycleOwner, object: Observer<UiState> {
            override fun onChanged(state: UiState) {
                if (state is ReadyState) {
                    EventDispatcher.getInstance()
                        .dispatch(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 203))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                }
                else if (state is LoadingState) {
                    EventDispatcher.getInstance()
                        .dispatch(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 228))
                    hideLoading()
                }
                else if (state is ErrorState) {
                    EventDispatcher.getInstance()
                        .dispatch(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 171))
                    hideLoading()
                }
            }
        })

        return view
    }

    override fun onResume() {
        super.onResume()

        // Without a connection the tabs and content are hidden and the offline layout is shown
        if (!isAdded || !ViewHelper.isNetworkConnected(requireContext())) {
            hideLoading()
            binding.noNetworkLayout.visibility = View.VISIBLE
            binding.tabScrollView.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            tabItems.clear()

            val component = AppComponentHolder.baseAppComponent
            // The toast uses the application component's context rather than the fragment's.
            Toast.makeText(
                component.context(),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 187),
                Toast.LENGTH_SHORT
            ).show()
        }
        else {
            // With a connection, the offline layout is hidden and the tabs and content are shown
            // again.
            binding.noNetworkLayout.visibility = View.GONE
            binding.tabScrollView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
        }

        EventDispatcher.getInstance()
            .dispatch(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 3))
    }

    /**
     * Gives the base class the same activity-scoped view model that this fragment observes.
     */
    override fun presenter(): BaseViewModel = viewModel

    override fun onViewCleanup() {
    }

    override fun showToast(msg: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
