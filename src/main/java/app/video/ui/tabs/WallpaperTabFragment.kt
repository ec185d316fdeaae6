/*
 * Shows one wallpaper tab as a two-column staggered grid. The tab type comes from the fragment
 * arguments and is logged as an event. The activity-scoped selected tab is watched through
 * GroupedItemsObserver, and the fragment-scoped wallpaper list is pushed into a multi-type
 * adapter. A click checks the network, sends tracking events, then routes to a detail screen with
 * the clicked position and the whole current list. Scrolling pauses Glide loads, and reaching idle
 * resumes them.
 */
package app.video.ui.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.alert.AppNotifyAdapter
import app.core.di.AppComponentHolder
import com.baselib.common.core.util.network.NetworkUtils as ViewUtils
import app.camera.image.ImageGroup
import app.wallpaper.detail.adapter.ImageItemAdapter
import app.wallpaper.detail.adapter.ImageItemAdapter.OnItemClickListener
import app.bootstrap.EventDispatcher as EventTracker
import app.bootstrap.EventDispatcher as EventBusHelper
import app.guide.SpacingItemDecoration
import app.ui.base.ViewModelBindingFragment as BindingFragment
import app.model.parcel.MediaTrack
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.ui.base.BaseViewModel
import app.wallpaper.binding.WallpaperFragmentTabBinding
import app.wallpaper.detail.adapter.ImageGroupAdapter
import app.wallpaper.viewmodel.WallpaperListStore
import app.wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

/**
 * 壁纸列表Tab片段
 * 继承BindingFragment，绑定TabBinding，初始化RecyclerView+重绘+滚动监听
 */
class WallpaperTabFragment : BindingFragment<WallpaperFragmentTabBinding>() {

    // 共享ViewModel（与Activity共享数据）
    private val sharedViewModel: WallpaperViewModel by lazy {
        // Scoped to the host activity, so every fragment in that activity that asks for
        // WallpaperViewModel gets the same instance. NewInstanceFactory needs a no-argument
        // constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
        WallpaperViewModel::class.java
        )
    }

    // 列表适配器
    val adapter = AppNotifyAdapter()

    // 业务ViewModel（Fragment作用域）
    private val listViewModel: WallpaperListStore by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
        WallpaperListStore::class.java
    ) }

    // 创建视图绑定
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentTabBinding {
        val binding = WallpaperFragmentTabBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Hands the base class the fragment-scoped list store, reached through getMainViewModel.
     */
    override val viewModel: BaseViewModel
            get() = getMainViewModel()

    // 视图创建后初始化
    override fun onViewCreated() {
        // The !! throws NullPointerException when the fragment has no arguments or the key is
        // absent, so callers must always supply the tab type.
        val tabType = arguments?.getString(TextDecoder.decode(byteArrayOf(), 60))!!
        // The tab type is appended to the event name, giving one event name per tab.
        EventTracker.getInstance().onEvent(TextDecoder.decode(byteArrayOf(), 57) + tabType)

        // 监听共享ViewModel的选中标签
        sharedViewModel.selectedTabId.observe(this, GroupedItemsObserver(this, tabType))

        // 关联ViewModel与适配器：壁纸数据变化时刷新
        listViewModel.wallpapers.observe(this) { wallpapers ->
            adapter.submitList(wallpapers)
        }

        // 初始化适配器：点击事件
        val itemAdapter = ImageItemAdapter(OnItemClickListener { _, position, itemId ->
            if (!isAdded) return@OnItemClickListener

            // 无网络时提示并中止
            if (isAdded) {
                val context = requireContext()
                // Without a connection the click shows a toast and returns before any event or
                // navigation happens.
                if (!ViewUtils.isNetworkAvailable(context)) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.context, TextDecoder.decode(byteArrayOf(), 149), Toast.LENGTH_SHORT).show()
                    return@OnItemClickListener
                }
            }

            EventTracker.getInstance().onEvent(TextDecoder.decode(byteArrayOf(), 76) + itemId)
            EventBusHelper.broadcastEvent(TextDecoder.decode(byteArrayOf(), 41))
            // A null itemId is logged as an empty string, so the map never holds a null value.
            EventBusHelper.trackEvent(StringDecoder.decode(byteArrayOf(), 222), mapOf(TextDecoder.decode(byteArrayOf(), 76) to (itemId ?: "")))

            // 路由跳转：携带点击位置与当前列表数据
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 59))
                .withInt(TextDecoder.decode(byteArrayOf(), 25), position)
                .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 213), listViewModel.wallpapers.value as ArrayList<MediaTrack>)
                .navigation()
        })

        // 注册条目类型与对应的适配器
        adapter.register(MediaTrack::class, itemAdapter)
        // Items are routed by their class: MediaTrack goes to the clickable item adapter and
        // ImageGroup to ImageGroupAdapter. Both are registered before the adapter is attached.
        adapter.register(ImageGroup::class, ImageGroupAdapter(this, StringDecoder.decode(byteArrayOf(), 71)))

        // 初始化RecyclerView：两列瀑布流
        val rv = binding.recyclerView
        rv.adapter = adapter
        rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, list updates from submitList show at once without change
        // animations.
        rv.itemAnimator = null // 禁用动画

        // 条目间距
        if (rv.itemDecorationCount == 0) {
            // The count check adds the spacing once per RecyclerView instance, so a repeated setup
            // does not stack the offsets.
            rv.addItemDecoration(SpacingItemDecoration(10))
        }

        // 滚动监听：停止时恢复图片加载，滚动中暂停图片加载
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and settling both fall into the else branch, so loads stay paused until
                // the list fully stops.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Resumes the requests that pauseRequests held for this fragment's Glide
                        // request manager.
                        Glide.with(this@WallpaperTabFragment).resumeRequests()
                        EventTracker.getInstance().onEvent(StringDecoder.decode(byteArrayOf(), 122))
                    }
                    else -> {
                        Glide.with(this@WallpaperTabFragment).pauseRequests()
                        EventTracker.getInstance().onEvent(TextDecoder.decode(byteArrayOf(), 14))
                    }
                }
            }
        })
    }

    /**
     * Left empty, so no extra teardown runs here.
     */
    override fun onViewCleanup() {
    }

    // 主ViewModel实例
    fun getMainViewModel(): WallpaperListStore = listViewModel

    /**
     * Only delegates to the superclass and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty, so it declares no constants or factory methods.
     */
    companion object
}
