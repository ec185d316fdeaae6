/*
 * Hosts a background-changing edit page reached through its route path. initData inflates the
 * layout with data binding and copies the launch extras into fields, then pushes the image URL and
 * subtitle into the edit view model. initView sets window flags, prepares the canvas, wires click,
 * touch, scroll and item listeners and LiveData observers, and finally asks the background model
 * to load. Each listener and observer is a helper object given this activity, so the public fields
 * and lazy models act as state shared with them. binding is assigned only in initData, so anything
 * that reads binding, canvasView included, fails as an uninitialized lateinit until then.
 */
package app.background.edit

import O00000O0.oOO0oo00.oOooOOO0.oOoOO000.o0OoooOo.o0OO0oO.o0O0o0_2

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.bootstrap.EventDispatcher as EventTracker
import com.common.base.ui.page.activity.BaseBinderMapper as BaseActivity
import app.router.extensions.debouncedClicks as debouncedOnClick
import app.feature.change.background.R
import app.folder.adapter.PhotoAdapter
import app.feature.change.background.databinding.ChangeBgActivityEditBinding
import app.background.edit.capture.ResultFinisher as DialogResultHandler
import app.background.edit.capture.BgSelectionObserver
import app.background.edit.capture.DialogEventObserver as EditStateObserver
import app.changebg.vm.coroutine.ChangeBgEditViewModel
import app.background.edit.capture.ExitTipAction
import app.background.edit.capture.ExitTipFunction
import app.background.edit.capture.ImageLoadObserver2
import app.background.edit.capture.ItemSelectListener as ItemClickHandler
import app.background.edit.capture.ItemSelectListener
import app.feature.change.background.edit.handler.LoadStateObserver
import app.background.edit.capture.ResultObserver
import app.background.edit.capture.ScrollSyncListener
import app.background.edit.capture.ShowDialogAction
import app.background.edit.capture.ShowDialogFunction
import app.background.edit.capture.ShowPanelAction
import app.background.edit.capture.ShowSheetFunction
import app.background.edit.capture.TabRangeObserver
import app.background.edit.capture.TabTitleObserver
import app.background.edit.capture.TitleTextObserver
import app.background.edit.capture.TouchFlagListener
import app.changebg.vm.coroutine.GalleryUiState as EditViewModel
import app.ui.dialog.ConfirmDialogFragment
import app.ui.dialog.ChangeBgHandleImageDialog as LoadingDialog
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogProvider
import app.net.model.WallpaperItem as BackgroundItem
import camera.cartoon.vm.ChangeBgMainViewModel as BackgroundViewModel
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ReflectCalls
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.launch

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import androidx.recyclerview.widget.SnapHelper as o0o0O0OO
import androidx.recyclerview.widget.LinearSnapHelper as oOOO0000_2

@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    /**
     * Public and never written in this class, so any value other than DEFAULT_VALUE comes from
     * code outside it.
     */
    var pageCount = DEFAULT_VALUE
    /**
     * Read from the extras and only logged here; it stays 0 when no extras arrive, and
     * Bundle.getInt also gives 0 for a missing key.
     */
    private var index = DEFAULT_VALUE
    var isEditing = false
    /**
     * Set only inside the extras block of initData; without extras it stays unset, and reading it
     * throws.
     */
    private lateinit var imageUrl: String
    /**
     * Starts at -1, a value outside any valid list position.
     */
    var selectedIndex = -1
    private var type = DEFAULT_VALUE
    var isLoaded = false
    lateinit var binding: ChangeBgActivityEditBinding
    lateinit var adapter: PhotoAdapter
    /**
     * This list instance is handed to PhotoAdapter in initView; assigning a new list to this
     * property afterwards does not change what the adapter was given.
     */
    var items: MutableList<BackgroundItem> = mutableListOf()
    private lateinit var title: String
    private lateinit var subtitle: String
    var selectionMap: HashMap<Int, List<Int>> = HashMap()
    /**
     * ViewModelProvider scoped to this activity returns the same instance for the activity's
     * lifetime, across configuration changes, to every helper that reads this property;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val backgroundViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundViewModel::class.java)
    }
    val editViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EditViewModel::class.java)
    }
    /**
     * Built with orientation 0, LinearLayoutManager's horizontal value, and reverse layout off.
     */
    val layoutManager by lazy { o0OOoo0o_2(this, 0, false) }
    /**
     * Reads binding on first access, so it must not be touched before initData assigns binding.
     */
    val canvasView by lazy { binding.canvasView }
    val loadingDialog by lazy { LoadingDialog() }

    /** The cut-out step's model: the portrait of the picked photo and the picture saved. */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
    }

    /** The dialog shown while the picked photo is prepared, under the names the photo and portrait steps use. */
    val imageDialog = lazy { loadingDialog }
    /**
     * Returns the same Lazy instance on every call, so every caller shares one dialog.
     */
    val adapterFactory get() = imageDialog

    /** The canvas whose drawing is saved, and the list's layout manager as the scroll listener reads it. */
    val editView get() = canvasView
    /**
     * Like imageDialog, a Lazy object callers unwrap; it yields the single layoutManager the
     * recycler view uses.
     */
    val layoutManagerLazy = lazy { layoutManager }

    companion object {
        /**
         * Starting value for pageCount, index and type.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * 显示编辑对话框
     * @param folderName 文件夹名称
     * @param folderPath 文件夹路径
     */
    fun showEditDialog(folderName: String, folderPath: String) {
        // An event is tracked first; the two folder values then travel to the dialog only through
        // its arguments Bundle.
        EventTracker.track(oOooO00O.o0o00o(byteArrayOf(), 39))
        // 创建包含文件夹信息的Bundle
        val args = Bundle().apply {
            putString(oOooO00O.o0o00o(byteArrayOf(), 174), folderName)
            putString(StringDecoder.decode(byteArrayOf(), 248), folderPath)
        }

        // 创建并显示确认对话框
        val dialog = ConfirmDialogFragment().apply {
            arguments = args
        }
        // The result of showForResult on supportFragmentManager is passed on together with a
        // DialogResultHandler wrapping this activity, so the handler works against this activity's
        // fields.
        oooO000.oOooO00O.oOooO00O.oOO0O0O.oOooO00O.O00000O0(
            dialog.showForResult(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 24)),
            null, null, DialogResultHandler(this@BackgroundEditActivity), 3
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        // When the intent carries no extras, none of these fields is set and the view model is
        // left unchanged.
        intent.extras?.let { bundle ->
            type = bundle.getInt(oOooO00O.o0o00o(byteArrayOf(), 38))
            LogProvider.logger().log(oOooO00O.o0o00o(byteArrayOf(), 25) + type)
            index = bundle.getInt(StringDecoder.decode(byteArrayOf(), 208))
            LogProvider.logger().log(StringDecoder.decode(byteArrayOf(), 182) + index)
            // getString returns null for a missing key, and Kotlin's toString on a null gives the
            // text "null", so these fields never hold null.
            title = bundle.getString(oOooO00O.o0o00o(byteArrayOf(), 149)).toString()
            LogProvider.logger().log(StringDecoder.decode(byteArrayOf(), 119) + title)
            subtitle = bundle.getString(StringDecoder.decode(byteArrayOf(), 19)).toString()
            LogProvider.logger().log(oOooO00O.o0o00o(byteArrayOf(), 185) + subtitle)
            imageUrl = bundle.getString(oOooO00O.o0o00o(byteArrayOf(), 144)).toString()
            LogProvider.logger().log(oOooO00O.o0o00o(byteArrayOf(), 230) + imageUrl)
            // The URL becomes folderPath and the subtitle folderName; initView observes those two
            // fields with BgSelectionObserver and TitleTextObserver.
            editViewModel.folderPath.o0OoO00O(imageUrl)
            editViewModel.folderName.o0OoO00O(subtitle)
        }
    }

    /**
     * 设置窗口和视图
     */
    override fun initView() {
        val currentWindow = window
        // The window's view and, further down, the decor view each receive a flag value through
        // ReflectCalls; the values are passed as they stand.
        val view = ReflectCalls.getView(byteArrayOf(), 197, currentWindow, 0)
        ReflectCalls.callWithInt(byteArrayOf(), 29, view, 1280)
        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // attributes gives a params object, and only assigning it back to the window applies
            // the new cutout mode.
            val attributes = currentWindow.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            currentWindow.attributes = attributes
        }
        val decorView = window.decorView
        ReflectCalls.callWithInt(byteArrayOf(), 241, decorView, 9216)
        EventTracker.track(oOooO00O.o0o00o(byteArrayOf(), 224))
        // The canvas is redrawn once with editing off, then marked ready and redrawn again through
        // postInvalidate, which queues the redraw on the view's message loop.
        canvasView.isEditing = false
        canvasView.invalidate()
        canvasView.isReady = true
        canvasView.postInvalidate()
        // 设置点击监听器
        binding.backButton.debouncedOnClick(ExitTipAction(this@BackgroundEditActivity))
        binding.topBar.titleText.debouncedOnClick(ExitTipFunction(this@BackgroundEditActivity))
        binding.topBar.confirmButton.debouncedOnClick(ShowDialogFunction(this@BackgroundEditActivity))
        binding.topBar.cancelButton.debouncedOnClick(ShowSheetFunction(this@BackgroundEditActivity))
        binding.bottomBar.saveButton.debouncedOnClick(ShowPanelAction(this@BackgroundEditActivity))
        binding.bottomBar.applyButton.debouncedOnClick(ShowDialogAction(this@BackgroundEditActivity))
        // 设置观察者
        editViewModel.editState.observe(this@BackgroundEditActivity, EditStateObserver(this@BackgroundEditActivity))
        viewModel.eventBus.observe(this@BackgroundEditActivity, ImageLoadObserver2<String>(this@BackgroundEditActivity))
        editViewModel.folderName.observe(this@BackgroundEditActivity, TitleTextObserver(this@BackgroundEditActivity))
        editViewModel.folderPath.observe(this@BackgroundEditActivity, BgSelectionObserver<String>(this@BackgroundEditActivity))
        backgroundViewModel.bgNames.observe(this@BackgroundEditActivity, TabTitleObserver(this@BackgroundEditActivity))
        editViewModel.groups.observe(this@BackgroundEditActivity, ResultObserver(this@BackgroundEditActivity))
        // 初始化RecyclerView适配器
        adapter = PhotoAdapter(items)
        binding.listLayout.recyclerView.adapter = adapter
        binding.listLayout.recyclerView.layoutManager = layoutManager
        // A LinearSnapHelper is created and handed the recycler view through its oOooO00O call.
        val snapHelper: o0o0O0OO = oOOO0000_2()
        snapHelper.oOooO00O(binding.listLayout.recyclerView)
        adapter.setOnItemClickListener(ItemClickHandler(this@BackgroundEditActivity))
        // 设置触摸监听器
        binding.listLayout.recyclerView.setOnTouchListener(TouchFlagListener(this@BackgroundEditActivity))
        // 添加滚动监听器
        binding.listLayout.recyclerView.addOnScrollListener(ScrollSyncListener(this@BackgroundEditActivity))
        // 加载背景数据
        backgroundViewModel.loadBackgrounds()
        backgroundViewModel.bgLiveData.observe(this@BackgroundEditActivity, TabRangeObserver(this@BackgroundEditActivity))
        backgroundViewModel.loadState.observe(this@BackgroundEditActivity, LoadStateObserver(this@BackgroundEditActivity))
    }

}
