/*
 * Shows a pager of wallpaper items passed in through the router arguments, where each page either
 * loads a picture with Glide or hands a video URL to one shared player, and lets the user fetch
 * and then apply the current item. onFirstResume reads position and items, wires the adapter and
 * the pager layout manager, and sets up the apply button. The companion's playItem takes the
 * fragment and a page position and starts the right media for that page. The fields position and
 * items are shared state: isImageItem and isVideoItem both index items at position, so position
 * must lie inside items before either runs. The apply button's defaultContent text decides whether
 * a tap downloads the item or applies it.
 */
package app.video.ui.tabs

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.base.ListenerBindingFragment as BindingFragment
import app.ui.base.BaseViewModel
import app.award.dialog.RequestLauncher as DialogHelper
import app.wallpaper.R
import app.wallpaper.binding.DetailBinding
import app.wallpaper.info.popup.ImageInfoPopup
import app.wallpaper.info.popup.SnapLayoutManager as PagerLayoutManager
import app.wallpaper.viewmodel.WallpaperViewModel
import app.wallpaper.dialog.WallpaperApplyDialog
import media.player.view.VideoPlayerView
import app.model.parcel.MediaTrack as ImageInfo
import app.animation.DimensionUtils
import app.guide.HighlightOverlay as PreviewProgressButton
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher as Tracker
import app.alert.BaseDialogFragment
import app.wallpaper.detail.adapter.WallpaperDetailAdapter as ImageItemBinder
import app.wallpaper.detail.adapter.PixelSize as SectionItem
import app.wallpaper.detail.adapter.ImageGroupAdapter as SectionItemBinder
import app.common.dialog.LoadingDialog
import app.camera.image.AudioAdapter as DownloadCallback
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Logger
import app.common.util.StoragePaths
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher
import app.alert.AppNotifyAdapter as MultiItemAdapter
import app.core.di.AppComponentHolder as AppContext
import app.tools.android.ui.display.screen.ScreenUtils
import com.net.http.core.client.config.NetworkConfig as HttpClientFactory
import app.router.extensions.debouncedClicks
import live.wallpaper.service.LiveWallpaperService
import okhttp3.Request

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BindingFragment<DetailBinding>() {

    /**
     * Index into items of the current page; it stays -1 until onFirstResume reads it from the
     * arguments, so the title lookup, isImageItem and isVideoItem throw if they run before that.
     */
    var position = -1
    /**
     * Mixed list of page entries; only ImageInfo and SectionItem entries get binders on adapter,
     * and only ImageInfo entries are treated as media with a url and type.
     */
    var items: List<Any> = ArrayList()
    /**
     * For a video, a tap on the ready apply button only reaches the live-wallpaper code while this
     * is true; while it is false the tap just shows a toast.
     */
    var isWallpaperSetPending = false
    /**
     * Flipped by each item tap: true shows controlsGroup and hides applyButton, and false does the
     * reverse.
     */
    var isControlsVisible = false

    companion object {
        const val ZERO_TYPE = 0

        /**
         * 切换到指定位置时，图片直接加载显示，视频交给播放器播放
         */
        @JvmStatic
        fun playItem(fragment: WallpaperDetailFragment, position: Int) {
            Logger.get().d(TextCipher.decrypt(byteArrayOf(), 5) + position)
            // findViewByPosition returns null when the page at that position is not laid out yet,
            // and in that case nothing is loaded or played.
            if (fragment.layoutManager!!.findViewByPosition(position) == null) {
                Logger.get().d(TextCipher.decrypt(byteArrayOf(), 48))
            } else {
                val itemView = fragment.layoutManager!!.findViewByPosition(position)
                if (itemView != null) {
                    val container = itemView.findViewById<ViewGroup>(R.id.rl_container)
                    Logger.get().d(StringDecoder.decode(byteArrayOf(), 102))
                    val imageView = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
                    val mediaContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
                    // An image page shows its ImageView and stops the shared player first, so a
                    // video started for another page does not keep playing; override sizes the
                    // decoded picture to the screen.
                    if (fragment.isImageItem()) {
                        Logger.get().d(StringDecoder.decode(byteArrayOf(), 245))
                        imageView.visibility = View.VISIBLE
                        fragment.playerPresenter.stop()
                        Glide.with(imageView)
                            .load((fragment.items[position] as ImageInfo).url)
                            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                            .into(imageView)
                    } else if (fragment.isVideoItem()) {
                        Logger.get().d(StringDecoder.decode(byteArrayOf(), 126))
                        val player = fragment.playerPresenter
                        // The video is drawn into the page's media container, and
                        // VideoPlayListener receives the fragment together with that page's
                        // ImageView.
                        player.play(mediaContainer, (fragment.items[position] as ImageInfo).url,
                            VideoPlayListener(fragment, imageView))
                    }
                }
            }
        }
    }

    val adapter = MultiItemAdapter()
    /**
     * Default MMKV store, used here only for the first-visit guide flag.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    var popup: ImageInfoPopup? = null
    /**
     * Assigned in onFirstResume; playItem and the setup code dereference it with !!, so
     * onFirstResume must have run first.
     */
    var layoutManager: PagerLayoutManager? = null

    /**
     * Created on first use, which is the download branch of the apply button.
     */
    private val dialogHelper: DialogHelper by lazy {
        DialogHelper(this)
    }

    /**
     * One player shared by every page; lazy, so requireContext is only called once the fragment is
     * attached.
     */
    val playerPresenter: VideoPlayerView by lazy {
        VideoPlayerView(requireContext(), this)
    }

    /**
     * Scoped to the activity through requireActivity, so other fragments in the same activity get
     * the same WallpaperViewModel; NewInstanceFactory needs a no-argument constructor.
     */
    private val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    override fun onFirstResume() {
        // 从路由获取初始参数
        arguments?.let {
            // getInt falls back to 0 when the key is absent, and the !! on the list throws if that
            // key is missing; with null arguments both fields keep their defaults, and the title
            // lookup at -1 throws.
            position = it.getInt(StringDecoder.decode(byteArrayOf(), 153))
            items = it.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 32))!!
        }

        Logger.get().d(StringDecoder.decode(byteArrayOf(), 10) + items.size)
        Logger.get().d(StringDecoder.decode(byteArrayOf(), 155) + position)

        // 设置初始标题
        binding.titleText.text = (items[position] as ImageInfo).title

        // 创建adapter
        val binder = ImageItemBinder(object : ImageItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                isControlsVisible = !isControlsVisible
                if (isControlsVisible) {
                    binding.controlsGroup.visibility = View.VISIBLE
                    binding.applyButton.visibility = View.GONE
                } else {
                    binding.controlsGroup.visibility = View.GONE
                    binding.applyButton.visibility = View.VISIBLE
                }
            }
        })

        // ImageInfo pages use the binder above, whose taps toggle the controls; SectionItem
        // entries get their own binder.
        adapter.register(ImageInfo::class, binder)
        adapter.register(SectionItem::class, SectionItemBinder(this, TextCipher.decrypt(byteArrayOf(), 220)))
        adapter.setItems(items)

        // 初始化LayoutManager
        layoutManager = PagerLayoutManager(requireActivity())

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        layoutManager!!.scrollToPosition(1)
        layoutManager!!.pageListener = DetailPageListener(this)

        initLayout()

        // 已下载时设置壁纸，否则先下载
        binding.applyButton.debouncedClicks {
            // The button text selects the branch: the matching value means the item can be applied
            // now, and any other value starts a download.
            if (binding.applyButton.defaultContent == TextCipher.decrypt(byteArrayOf(), 31)) {
                Tracker.trackEvent(TextCipher.decrypt(byteArrayOf(), 31))
                Tracker.trackEvent(StringDecoder.decode(byteArrayOf(), 186))
                if (isImageItem()) {
                    // Images go through WallpaperApplyDialog; no download result is checked on
                    // this path.
                    val applyDialog: BaseDialogFragment<Int> = WallpaperApplyDialog()
                    applyDialog.show(parentFragmentManager, TextCipher.decrypt(byteArrayOf(), 59))
                } else if (isVideoItem()) {
                    if (isWallpaperSetPending) {
                        Logger.get().d(StringDecoder.decode(byteArrayOf(), 41))
                        // 判断当前动态壁纸是否已是本应用的服务
                        val context: Context? = requireContext()
                        // Only a current live wallpaper whose component class name equals
                        // LiveWallpaperService's qualified name counts as active; a null
                        // wallpaperInfo, as with a static wallpaper, or an empty class name leaves
                        // this false.
                        var isServiceActive = false
                        if (context != null) {
                            val manager = WallpaperManager.getInstance(context)
                            if (manager != null) {
                                val wallpaperInfo = manager.wallpaperInfo
                                if (wallpaperInfo != null) {
                                    val className = wallpaperInfo.component.className
                                    Logger.get().d(TextCipher.decrypt(byteArrayOf(), 235) + className)
                                    Logger.get().d(StringDecoder.decode(byteArrayOf(), 214) + LiveWallpaperService::class.simpleName)
                                    Logger.get().d(TextCipher.decrypt(byteArrayOf(), 176) + LiveWallpaperService::class.qualifiedName)
                                    isServiceActive = if (className.isNotEmpty()) {
                                        className == LiveWallpaperService::class.qualifiedName
                                    } else {
                                        false
                                    }
                                }
                            }
                        }
                        // When this app's service is already the live wallpaper, a toast is shown
                        // and the picker is not opened again.
                        if (isServiceActive) {
                            Toast.makeText(AppContext.baseAppComponent.context(),
                                TextCipher.decrypt(byteArrayOf(), 37), Toast.LENGTH_SHORT).show()
                        } else {
                            Logger.get().d(TextCipher.decrypt(byteArrayOf(), 237))
                            // The current wallpaper is cleared before the chooser intent is built,
                            // and the callback is stored on LiveWallpaperService before
                            // startActivity, so it is already set when the launched screen runs.
                            WallpaperManager.getInstance(requireContext()).clearWallpaper()
                            val intent = Intent()
                            intent.action = TextCipher.decrypt(byteArrayOf(), 166)
                            intent.putExtra(TextCipher.decrypt(byteArrayOf(), 239),
                                ComponentName(requireContext(), LiveWallpaperService::class.java))
                            LiveWallpaperService.callback = WallpaperSetCallback(this)
                            startActivity(intent)
                        }
                    } else {
                        Toast.makeText(AppContext.baseAppComponent.context(),
                            TextCipher.decrypt(byteArrayOf(), 115), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Tracker.trackEvent(TextCipher.decrypt(byteArrayOf(), 59))
                val loading = LoadingDialog()
                // The loading dialog is shown before either download starts; on the image path it
                // is dismissed once the fetch ends, whether it succeeded or not.
                dialogHelper.showDialog(loading, childFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 210), LoadingDialogCallback(this))
                if (isImageItem()) {
                    // submit().get() blocks the thread, so it runs on Dispatchers.IO, and the
                    // dismiss switches back to Main because dialogs must be touched on the UI
                    // thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // the picture lands in Glide's cache; a failed download only closes the spinner
                        runCatching {
                            Glide.with(requireContext()).downloadOnly()
                                .load((items[position] as ImageInfo).url).submit().get()
                        }
                        withContext(Dispatchers.Main) { loading.dialog?.dismiss() }
                    }
                } else if (isVideoItem()) {
                    val path = StoragePaths.videoPath()
                    Logger.get().d(StringDecoder.decode(byteArrayOf(), 86) + path)
                    val url = (items[position] as ImageInfo).url
                    val listener = VideoDownloadListener(this)
                    val request = Request.Builder().url(url).build()
                    val client = HttpClientFactory.create(false, false)
                    // Mutable box, starting at 0, passed to the callback so the download progress
                    // can be updated by reference.
                    val progress = Ref.IntRef()
                    progress.element = 0
                    val buffer = ByteArray(2048)
                    val file = File(path)
                    // Removes any earlier file at the path, so nothing is left at it when the new
                    // download begins.
                    if (file.exists()) {
                        file.delete()
                    }
                    // enqueue runs the call on OkHttp's own threads, so the click handler returns
                    // at once, and DownloadCallback handles the response with the file, buffer and
                    // progress box.
                    client.newCall(request).enqueue(DownloadCallback(file, buffer, progress, listener))
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding {
        return DetailBinding.inflate(inflater, container, false)
    }

    /**
     * Returns false for any entry that is not ImageInfo, such as a SectionItem, and throws when
     * position lies outside items.
     */
    fun isVideoItem(): Boolean {
        if (items[position] is ImageInfo) {
            return (items[position] as ImageInfo).type == StringDecoder.decode(byteArrayOf(), 11)
        }
        return false
    }

    /**
     * Same check as isVideoItem, compared against a different type value.
     */
    fun isImageItem(): Boolean {
        if (items[position] is ImageInfo) {
            return (items[position] as ImageInfo).type == StringDecoder.decode(byteArrayOf(), 236)
        }
        return false
    }

    fun initLayout() {

        // Both branches make the play icon visible; only the state text passed to setState depends
        // on debug mode.
        if (AppBootstrap.isDebugMode()) {
            binding.applyButton.setState(TextCipher.decrypt(byteArrayOf(), 116))
            binding.applyButton.setPlayImgVisible(true)
        } else {
            binding.applyButton.setState(StringDecoder.decode(byteArrayOf(), 42))
            binding.applyButton.setPlayImgVisible(true)
        }
    }

    override fun initListeners() {
        // 关闭按钮
        binding.closeButton.setOnClickListener {
            Tracker.trackEvent(TextCipher.decrypt(byteArrayOf(), 48))
            Tracker.trackEvent(StringDecoder.decode(byteArrayOf(), 116))
            requireActivity().finish()
        }

        // Each tap builds a new popup, shows it 150 dp to the left of the cover image, and dims
        // the whole activity window to 0.7 alpha.
        binding.coverImage.debouncedClicks {
            Logger.get().d(TextCipher.decrypt(byteArrayOf(), 150))
            popup = ImageInfoPopup(requireActivity())
            popup?.let { pop ->
                pop.showAsDropDown(binding.coverImage, DimensionUtils.dpToPx(-150), 0)
                val layoutParams = requireActivity().window.attributes
                layoutParams.alpha = 0.7f
                requireActivity().window.attributes = layoutParams
            }
        }

        // 首次进入时显示引导
        val hasShownPreview =
            mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 214), 0)
        // A value of 0 is the default for a key that was never written and marks the first visit;
        // the guide overlay is added to the decor view so it covers the whole window.
        if (hasShownPreview == 0) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 190), 1)
            val view = PreviewProgressButton(requireContext())
            val activity = requireActivity()
            view.container = activity.window.decorView as ViewGroup
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.container!!.addView(view)
        }
    }

    /**
     * Hands the activity-scoped view model to the base class.
     */
    override fun getViewModel(): BaseViewModel = wallpaperViewModel

    override fun onViewCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
