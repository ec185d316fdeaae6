/*
 * Runs a two-tab screen of recycled records with restore and delete buttons that can be switched
 * on or off. The listeners built in setListeners receive this activity, and the companion
 * functions let outside code reach the private refresh and selectList. The public items list is
 * the source: refresh splits it by hasUrl into checkedItems and uncheckedItems and turns the
 * buttons on or off. Setting type also runs refresh. When the activity is destroyed, the shared
 * ItemStore list is emptied.
 */
package app.gallery.recycled

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.database.GalleryDatabase
import ui.binding.BaseBindingActivity
import ui.binding.BaseViewModel
import ui.binding.binding
import drarerio.core.ui.ActionClickListener
import app.cleanup.ui.CleanupFragment
import app.cleanup.ui.ItemsChangeObserver
import drarerio.core.ui.PageChangeListener
import drarerio.core.ui.R
import app.cleanup.ui.SelectionClickListener
import app.cleanup.ui.TabPagerAdapter
import app.data.model.Record
import app.ui.binding.MediaBrowserBinding
import app.job.ItemStore
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.properties.Delegates
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

@Route(path = "/gallery/recycled")
class RecycledActivity : BaseBindingActivity<MediaBrowserBinding, BaseViewModel>() {
    /**
     * Holds every record; refresh and selectList read only the two derived lists below, which are
     * rebuilt from this one.
     */
    val items = mutableListOf<Record>()
    private val checkedItems = mutableListOf<Record>()
    private val uncheckedItems = mutableListOf<Record>()
    /**
     * The callback runs after every assignment, even when the value does not change, so any write
     * to type re-runs refresh.
     */
    var type: String by Delegates.observable(oOooO00O.o0o00o(byteArrayOf(), 165)) {
            _, _, _ ->
        refresh()
    }

    /**
     * Picks the derived list that matches the current type; any other type value falls through to
     * uncheckedItems.
     */
    private fun selectList(): MutableList<Record> {
        return when (type) {
            StringDecoder.decode(byteArrayOf(), 57) -> {
                checkedItems
            }
            else -> {
                uncheckedItems
            }
        }
    }

    /**
     * When items is empty, only the buttons are disabled and the two derived lists are not
     * cleared.
     */
    private fun refresh() {
        if (items.isNotEmpty()) {
            checkedItems.clear()
            uncheckedItems.clear()

            // For example, five records where two have a URL give a checkedItems of size two and
            // an uncheckedItems of size three.
            items.forEach { file: Record ->
                if (file.hasUrl()) {
                    checkedItems.add(file)
                } else {
                    uncheckedItems.add(file)
                }

            }

            // Each branch pairs a decoded type value with one derived list and disables the
            // buttons when that list is empty; if neither type matches, a non-empty items keeps
            // the buttons enabled.
            if (type == StringDecoder.decode(byteArrayOf(), 209) && checkedItems.isEmpty()) {
                setActionsEnabled(false)
            } else if (type == oOooO00O.o0o00o(byteArrayOf(), 240) && uncheckedItems.isEmpty()) {
                setActionsEnabled(false)
            } else {
                setActionsEnabled(true)
            }
        } else {
            setActionsEnabled(false)
        }
    }

    override fun createViewModel(): BaseViewModel {
        val recycledRepository = RecycledRepository(
            GalleryDatabase.galleryDatabase
                .galleryDao()
        )
        // The provider is tied to this activity's viewModelStore, so the same RecycledViewModel is
        // returned across configuration changes, and the factory supplies the repository.
        return ViewModelProvider(
            viewModelStore,
            RecycledViewModel.Factory(recycledRepository)
        ).get(RecycledViewModel::class.java)
    }

    /**
     * Buttons stay visible either way: disabling stops clicks and drops them to half opacity, and
     * enabling restores full opacity.
     */
    private fun setActionsEnabled(enable: Boolean) {
        if (enable) {
            binding<MediaBrowserBinding>().btnRestore.isClickable = true
            binding<MediaBrowserBinding>().btnDelete.isClickable = true
            binding<MediaBrowserBinding>().btnRestore.alpha = 1f
            binding<MediaBrowserBinding>().btnDelete.alpha = 1f
        } else {
            binding<MediaBrowserBinding>().btnRestore.isClickable = false
            binding<MediaBrowserBinding>().btnDelete.isClickable = false
            binding<MediaBrowserBinding>().btnRestore.alpha = 0.5f
            binding<MediaBrowserBinding>().btnDelete.alpha = 0.5f
        }
        
    }

    override fun getLayoutId(): Int {
        return R.layout.drarerio_activity_recycled
    }

    public override fun initViews(savedInstanceState: Bundle?) { }

    override fun onDestroy() {
        super.onDestroy()
        // ItemStore is a shared instance that outlives this activity, so its list is replaced with
        // an empty one here.
        ItemStore.instance.items.value = mutableListOf()
    }

    override fun setListeners() {
        binding<MediaBrowserBinding>().appBar.toolbar.let {
            it.title = oOooO00O.o0o00o(byteArrayOf(), 241)
            it.setNavigationOnClickListener {
                finish()
            }
        }

        // Let the content extend behind the status bar
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // These flags lay the content out under the status bar, which was made transparent on
            // the line above.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The changed attributes are assigned back to the window so that the cutout mode
                // takes effect on Android P and later.
                attributes = layoutParams
            }
        }

        val fragments = mutableListOf<Fragment>()
        val labels: MutableList<String> = mutableListOf()
        labels.add(StringDecoder.decode(byteArrayOf(), 145))
        labels.add(oOooO00O.o0o00o(byteArrayOf(), 222))

        binding<MediaBrowserBinding>().tabLayout.let {
            labels.forEach { label ->
                val tab = it.newTab()
                tab.text = label
                // Only the first tab added is selected, because tabCount is zero only at that
                // moment.
                val setCurrent = it.tabCount == 0
                it.addTab(tab, setCurrent)
            }
        }

        // The two fragments are added in the same order as the labels, so each page lines up with
        // its tab label.
        fragments.add(CleanupFragment.newInstance(oOooO00O.o0o00o(byteArrayOf(), 250) ))
        fragments.add(CleanupFragment.newInstance(oOooO00O.o0o00o(byteArrayOf(), 48) ))

        binding<MediaBrowserBinding>().viewPager.let {
            it.adapter = TabPagerAdapter(this, fragments, labels, supportFragmentManager, 1)
            binding<MediaBrowserBinding>().viewPager.addOnPageChangeListener( PageChangeListener(this) )
        }
        // Links the tab strip to the pager so that choosing a tab and swiping a page stay in step.
        binding<MediaBrowserBinding>().tabLayout.setupWithViewPager(binding<MediaBrowserBinding>().viewPager)

        binding<MediaBrowserBinding>().btnRestore.setOnClickListener( ActionClickListener(this) )
        binding<MediaBrowserBinding>().btnDelete.setOnClickListener( SelectionClickListener(this) )

        // The activity is the lifecycle owner, so the observer gets updates only while the
        // activity is active and is removed when it is destroyed.
        ItemStore.instance.items.observe(this@RecycledActivity, ItemsChangeObserver(this))
    }

    /**
     * Expose the private refresh and selectList to callers that hold a reference to this activity.
     */
    companion object {
        fun refresh(holder: RecycledActivity) = holder.refresh()

        fun selectList(host: RecycledActivity): MutableList<Record> = host.selectList()
    }
}
