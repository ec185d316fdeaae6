package app.home.tabs

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.magic.view.databinding.ListHolder
import app.ui.base.BaseViewModel
import app.ui.base.BindingFragment
import camera.cartoon.vm.ChangeBgMainViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The magic camera home: one tab for each background type of the catalogue, each page a grid of
 * that type's pictures; the back-to-top button shows once the list is scrolled far.
 */
class CameraHomeFragment : BindingFragment<ListHolder>() {

    val items: MutableList<Fragment> = ArrayList()

    var selectedTab: Int = 0

    var dialogHelper: PageAdapter? = null

    val mainViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListHolder =
        ListHolder.inflate(inflater, container, false)

    override fun presenter(): BaseViewModel = mainViewModel

    override fun setupViews() {
        mainViewModel.bgLiveData.observe(viewLifecycleOwner, ToolbarExpandObserver<Any?>(this))
        mainViewModel.bgNames.observe(viewLifecycleOwner, TabSetupObserver<Any?>(this))
        binding.header.addOnOffsetChangedListener(ScrollButtonListener(this))
        binding.backToTopButton.setOnClickListener(ScrollToTopClickListener(this))
    }

    /** The selected tab's title is bold; the custom tab view keeps its text view as its tag. */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val text = tab?.customView?.tag as? TextView ?: return
        text.isSelected = selected
        text.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
