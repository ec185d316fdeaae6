/*
 * Shows one category of background images as a two-column staggered grid. The category name comes
 * from the fragment arguments and is used for logging, for observing the activity-wide background
 * data and for the click event. A fragment-scoped loader publishes the item list, which replaces
 * the adapter contents. Tapping an item opens another screen with the tapped position and the
 * whole list. Glide image loading pauses while the list scrolls and resumes when it stops.
 */
package app.background.show

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bootstrap.EventDispatcher as EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as AdParam
import app.databinding.mapper.ui.binding2.ChangeBgFragmentTabBinding
import app.model.parcel.TrackSummary
import app.ui.base.BindingFragment
import app.wallpaper.setting.adapter.ImageCardAdapter
import app.wallpaper.setting.click.ItemClickRecorder
import app.camera.image.DownloadConfig
import app.guide.SpacingItemDecoration
import camera.cartoon.vm.ChangeBgMainViewModel
import camera.cartoon.vm.ResultItemLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class ChangeBgFragment : BindingFragment<ViewDataBinding>(){

    /**
     * Starts empty and is only the adapter's initial list; later contents arrive through
     * setNewInstance.
     */
    private var items = mutableListOf<TrackSummary>()
    private lateinit var adapter: ImageCardAdapter
    private var cname:String?=""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
       val binding = ChangeBgFragmentTabBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate2(savedInstanceState: Bundle?) {

        cname = arguments?.getString(AdParam.decrypt(byteArrayOf(), 223))
        // Throws if the argument is missing, so this fragment must always be created with a
        // category name.
        val name = cname!!
        DownloadConfig.instance.create().log(StringCipher.decode(byteArrayOf(), 78) + name)

        activityViewModel.bgLiveData.observe(this, LiveDataObserver(this, name))
        // adapter is a lateinit assigned below, so this lambda must not run before that
        // assignment.
        viewModel.itemsLiveData.observe(this) {
            adapter.setNewInstance(it)
        }



        adapter = ImageCardAdapter(items)

        (binding as ChangeBgFragmentTabBinding).recyclerView.also {
            it.adapter = adapter

            // Two spans, and orientation 1 is vertical, so items fill two columns that scroll
            // downward.
            val gridLayoutManager = StaggeredGridLayoutManager(2, 1)
            it.layoutManager = gridLayoutManager
            // With no item animator, replacing the whole list with setNewInstance plays no change
            // animations.
            it.itemAnimator = null

            // The check stops the 10-spacing decoration from stacking if this setup runs again on
            // the same RecyclerView.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(SpacingItemDecoration(10))
            }

            it.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state resumes requests; dragging and settling both pause them,
                    // so images load only once the list stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Resume image loading while idle
                        this@ChangeBgFragment?.let { it1 ->
                            Glide.with(it1).resumeRequests()
                            DownloadConfig.instance.create().log(AdParam.decrypt(byteArrayOf(), 94))
                        }

                    } else {
                        // Pause image loading while scrolling
                        Glide.with(this@ChangeBgFragment).pauseRequests()
                        DownloadConfig.instance.create().log(AdParam.decrypt(byteArrayOf(), 216))
                    }
                }
            })
        }

        adapter.setOnItemClickListener { baseQuickAdapter, view, pos ->
            ItemClickRecorder.record()
            EventTracker.track(StringCipher.decode(byteArrayOf(), 27), mapOf(Pair(StringCipher.decode(byteArrayOf(), 209), cname!!)))
            // pos indexes into the loader's current list, the same list last given to the adapter,
            // so the next screen can open that item within the full list.
            ARouter.getInstance().build(AdParam.decrypt(byteArrayOf(), 122))
                .withInt(AdParam.decrypt(byteArrayOf(), 57), pos)
                .withParcelableArrayList(StringCipher.decode(byteArrayOf(), 208), viewModel.itemsLiveData.value as ArrayList<out Parcelable>)
                .navigation()
        }

    }
    /**
     * Scoped to this fragment, so each tab instance gets its own loader; NewInstanceFactory needs
     * a no-argument constructor.
     */
    val viewModel: ResultItemLoader by lazy {

        val vm = ResultItemLoader::class.java
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(vm)
    }

    override fun presenter(): app.ui.base.BaseViewModel = viewModel

    fun getItemLoader(): ResultItemLoader = viewModel

    @Suppress("PropertyName")
    private val activityViewModel: ChangeBgMainViewModel by lazy {

        val vm = ChangeBgMainViewModel::class.java
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(vm)
    }


    override fun onLoadData() {

    }

    override fun onViewCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            StringCipher.decode(byteArrayOf(), 248)
        }
    }

}
