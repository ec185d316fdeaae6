/*
 * Shows a tabbed pager of backgrounds and only starts loading them when the device is online. When
 * the view is created it checks the connection and, if online, asks the activity-scoped view model
 * to load backgrounds. A retry button repeats the same check before loading again, and changes to
 * background names go to a FolderListObserver. The pager adapter is set first, and only then does
 * TabLayoutMediator link the tabs to the pages.
 */
package app.background.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.camera.cartoon.background.databinding.DrawFeedPage
import app.ui.base.BaseViewModel
import app.ui.base.BindingFragment
import camera.cartoon.vm.ChangeBgMainViewModel
import app.core.di.AppComponentHolder
import com.baselib.common.core.util.network.NetworkUtils as NetworkUtil
import app.router.extensions.debouncedClicks
import app.feed.request.CoroutineUtils.lazyValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

@Route(path = "/change/background/bg")
class ChangeBackgroundFragment : BindingFragment<DrawFeedPage>() {
    val mainViewModel: ChangeBgMainViewModel by lazyValue {
        // Scoped to the activity, so other fragments in that activity that use the same provider
        // get the same instance; NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    val items: MutableList<ChangeBgFragment> by lazyValue { arrayListOf<ChangeBgFragment>() }
    val labels: MutableList<String> by lazyValue { arrayListOf<String>() }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun presenter(): BaseViewModel = mainViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DrawFeedPage =
        DrawFeedPage.inflate(inflater, container, false)

    /**
     * Shows the offline layout and a toast when there is no connection.
     * Returns whether the device is online.
     */
    fun updateNetworkStatus(): Boolean = run {
        if (NetworkUtil.isConnected(requireContext())) {
            binding.noNetworkLayout.visibility = View.GONE
            true
        } else {
            binding.noNetworkLayout.visibility = View.VISIBLE
            Toast.makeText(AppComponentHolder.baseAppComponent.appContext(), oOooO00O.o0o00o(byteArrayOf(), 152), Toast.LENGTH_SHORT).show()
            false
        }
    }

    override fun setupViewPager() = with(binding) {
        val adapter = ThumbnailPagerAdapter(this@ChangeBackgroundFragment, requireActivity())
        with(viewPager) {
            // Keeps two pages on each side of the current one alive, so nearby tabs do not have to
            // rebuild.
            offscreenPageLimit = 2
            // Stops ViewPager2 from saving and restoring its own state, such as the current page,
            // across recreation.
            isSaveEnabled = false
            setAdapter(adapter)
        }

        // The two true flags make the tabs rebuild when the adapter's data changes and make tab
        // clicks scroll smoothly; attach() throws if no adapter is set, so it must come after
        // setAdapter.
        TabLayoutMediator(
            tabLayout,
            viewPager,
            true,
            true,
            TabConfigurator(this@ChangeBackgroundFragment)
        ).attach()

        tabLayout.addOnTabSelectedListener(TabListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returns early if the fragment is not attached to an activity.
        with(activity ?: return) {
            title = oOooO00O.o0o00o(byteArrayOf(), 129)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Loads backgrounds only when online; offline, it only shows the offline layout.
        updateNetworkStatus().let { if (it) mainViewModel.loadBackgrounds() }
        binding.retryLayout.retryButton.debouncedClicks {
            if (updateNetworkStatus()) {
                mainViewModel.loadBackgrounds()
            }
        }
        // viewLifecycleOwner ties the observer to the view, so it is removed when the view is
        // destroyed.
        mainViewModel.bgNames.observe(
            viewLifecycleOwner,
            FolderListObserver(this)
        )
        return view
    }


    override fun onResume() {
        super.onResume()
        // Updates the offline layout each time the fragment resumes but does not load anything.
        updateNetworkStatus()
    }

    override fun onViewCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
