/*
 * Shows the outcome of a photo transformation and lets the user pick a style for it. The captured
 * entry arrives through the session LiveData. It is blurred as a placeholder while a styled image
 * is requested, and the styles are listed in a horizontal RecyclerView. Tapping a style moves the
 * selection flag in the shared items list, swaps between that item's stored bitmap and the blurred
 * original, and sets the save button. The view model's Base64 LiveData then fills in the selected
 * item's result. submitResult picks the view-model request from the result type's ordinal, and the
 * back key and back icon both open the same retry dialog.
 */
package app.home.tabs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import app.ui.base.BindingFragment
import app.ui.base.BaseViewModel
import app.ui.dialog.MagicViewModel
import app.toast.ToastUtils as ToastUtil
import app.animation.ViewScaleAnimator as AnimUtils
import app.ui.ad.AdLoader
import app.magic.view.R
import app.magic.view.databinding.FragmentMagicResultBinding
import app.magic.model.MagicItem
import app.magic.view.image.BlurProcessor
import app.fenriza.result.ResultItemFactory as MagicItemFactory
import app.magic.adapter.MagicResultItemProvider
import app.guide.dialog.NewUserGuideDialog
import app.guide.dialog.ToastDialogFragment
import app.alert.AlertController2 as MagicSession
import app.ui.dialog.TipsDialogFragment as TipsDialog
import app.model.parcel.ImageEntry
import app.alert.ItemType as MagicResultType
import camera.cartoon.vm.MagicResultViewModel
import com.bumptech.glide.Glide as GlideApp
import app.bootstrap.EventDispatcher as Tracker
import app.bootstrap.AppBootstrap
import app.widget.core.ui.dialog.ImageDialog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher
import oOooOoO.oOoOO000.oooOooOO.oO0O0O
import kotlinx.coroutines.Dispatchers as o0OO0O00

/**
 * The route annotation lets ARouter open this fragment by path, and initView calls inject against
 * it.
 */
@Route(path="/magic/camera/result")
class MagicResultFragment : BindingFragment<FragmentMagicResultBinding>() {
    /**
     * Stays null until the session LiveData delivers a successful entry with a bitmap. Readers
     * cope with null: applyBlur returns early, submitResult falls back to an empty path and NONE,
     * and the retry dialog passes a null title.
     */
    var cameraResult: ImageEntry? = null
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Starts at 1 before any tap; the click listener overwrites it with the tapped position before
     * indexing items with it.
     */
    var selectedPosition: Int = 1
    /**
     * Assigned in initView, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MagicResultItemProvider

    /**
     * Built lazily around this fragment and used here only to show dialogs through showDialog.
     */
    val viewModel by lazy {
        MagicViewModel(this)
    }
    /**
     * Obtained with NewInstanceFactory and scoped to this fragment, so it outlives configuration
     * changes; presenter and provideViewModel both hand out this instance.
     */
    val modifyViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MagicResultViewModel::class.java)
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMagicResultBinding {
        return FragmentMagicResultBinding.inflate(inflater, container, false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = getViewBinding(inflater, container)

    override fun presenter() = provideViewModel()


    override fun initView() {
        Tracker.trackEvent(TextCipher.decode(byteArrayOf(), 99))
        MagicSession.report(StringCipher.decode(byteArrayOf(), 245))
        ARouter.getInstance().inject(this)

        // The first button's label depends on the app-wide switch state.
        if (AppBootstrap.isSwitchOn()) {
            binding.content.btnOne.text = TextCipher.decode(byteArrayOf(), 144)
        } else {
            binding.content.btnOne.text = StringCipher.decode(byteArrayOf(), 23)
        }
        // Pulses the first button between scale 1.0 and 1.3 over 800 ms.
        AnimUtils.startScale(binding.content.btnOne, this, 1.0f, 1.3f, 800L)

        // Failed results and entries without a bitmap are ignored. A good one is stored, blurred
        // as a placeholder, turned into a fresh item list for the adapter, and then submitted.
        MagicSession.resultLiveData.observe(this, Observer { result ->
            if (result != null && result.isSuccess()) {
                val entry = result.data
                if (entry?.bitmap != null) {
                    cameraResult = entry
                    applyBlur(entry.bitmap)
                    items = MagicItemFactory.create(cameraResult)
                    adapter.oooOooOO(items)
                    binding.content.tvTitle.text = result.data?.type?.title
                    // the image dialog is shown until the stored flag is set
                    if (!mmkv.decodeBool(StringCipher.decode(byteArrayOf(), 112), false)) {
                        showImageDialog(this, StringCipher.decode(byteArrayOf(), 188)) { }
                    }
                    // Runs after the list is rebuilt, so the style id is read from the new items.
                    submitResult()
                }
            }
        })

        binding.content.ivBack.setOnClickListener {
            showRetryDialog()
        }

        // Builds the first list from cameraResult, which is normally still null here; the observer
        // above replaces it once an entry arrives.
        items = MagicItemFactory.create(cameraResult)
        adapter = MagicResultItemProvider(items)
        binding.content.recyclerView.adapter = adapter
        binding.content.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Tapping position 2 clears the first selected flag, sets item 2, and then reads item 2's
        // result. Null or false success hides the result group and blurs the original. Success
        // with a bitmap shows that bitmap and hides loading. Success without a bitmap only blurs
        // again.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            trackSelect(MagicSession.type, position)
            selectedPosition = position
            binding.content.groupLoading.visibility = View.VISIBLE
            // indexOfFirst returns -1 when nothing is selected; the check keeps at most one flag
            // set.
            val index = items.indexOfFirst { it.selected }
            if (index != -1) {
                items[index].selected = false
            }
            items[position].selected = true
            val success = items[selectedPosition].result?.success
            val resultBitmap = items[selectedPosition].result?.bitmap
            if (success != true) {
                binding.content.groupResult.visibility = View.GONE
                applyBlur(cameraResult?.bitmap)
            } else if (resultBitmap != null) {
                binding.content.groupResult.visibility = View.VISIBLE
                binding.content.ivImage.setImageBitmap(resultBitmap)
                binding.content.groupLoading.visibility = View.GONE
            } else {
                applyBlur(cameraResult?.bitmap)
            }
            // An already saved style gets a disabled button with a different label, so it cannot
            // be saved twice.
            if (items[selectedPosition].saved) {
                binding.content.btnSave.isEnabled = false
                binding.content.btnSave.text = TextCipher.decode(byteArrayOf(), 1)
            } else {
                binding.content.btnSave.isEnabled = true
                binding.content.btnSave.text = TextCipher.decode(byteArrayOf(), 147)
            }
            // Redraws every row because both the old and the new selection change.
            quickAdapter.notifyDataSetChanged()
        }

        binding.content.btnSave.setOnClickListener(SaveClickListener(this))

        binding.content.btnShare.setOnClickListener {
            Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 35))
            MagicSession.report(TextCipher.decode(byteArrayOf(), 227))
            val index = items.indexOfFirst { it.selected }
            if (index != -1) {
                val resultBitmap = items[index].result?.bitmap
                ToastUtil.show(getString(R.string.result_fail_tips))
            }
        }

        // Re-sends the current request for the selected style, then shows the image dialog.
        binding.content.btnOne.setOnClickListener {
            Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 195))
            MagicSession.report(TextCipher.decode(byteArrayOf(), 143))
            submitResult()
            showImageDialog(this, TextCipher.decode(byteArrayOf(), 161)) { }
        }

        // A non-empty Base64 string is decoded into a bitmap and stored as a successful result on
        // the selected item, so tapping that item later shows it without a new request. A null or
        // empty value only shows the loading group.
        modifyViewModel.resultImage.observe(this, Observer { base64 ->
            if (!base64.isNullOrEmpty()) {
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val index = items.indexOfFirst { it.selected }
                if (index != -1) {
                    items[index].result = MagicItem.Result(true, bitmap)
                }
                binding.content.ivImage.setImageBitmap(bitmap)
                binding.content.groupResult.visibility = View.VISIBLE
                // Returns early so the loading group below is not shown over the finished image.
                return@Observer
            }
            binding.content.groupLoading.visibility = View.VISIBLE
        })

        AdLoader.load(StringCipher.decode(byteArrayOf(), 99), binding.content.adContainer, this, oO0O0O()) { }

        // The callback is enabled and bound to this fragment's lifecycle, so system back opens the
        // retry dialog instead of leaving the page.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showRetryDialog()
            }
        })
    }

    override fun provideViewModel(): BaseViewModel {
        return modifyViewModel
    }


    /**
     * Passes the current result type's title into the guide dialog's arguments.
     */
    private fun showRetryDialog(){
        viewModel.apply {
            val type = cameraResult?.type
            showDialog(
                fragment = NewUserGuideDialog().apply { arguments=bundleOf(StringCipher.decode(byteArrayOf(), 37) to  type?.title ) },
                fragmentManager = parentFragmentManager,
                tag = TextCipher.decode(byteArrayOf(), 242),
                onResult = { }
            )
        }
    }

    private fun showDialogFragment(title: String, isPrivate: Boolean) {
        viewModel.apply {
            showDialog(
                fragment = ToastDialogFragment().apply {
                    arguments = bundleOf(
                        TextCipher.decode(byteArrayOf(), 103) to title,
                        StringCipher.decode(byteArrayOf(), 208) to isPrivate
                    )
                }, fragmentManager = parentFragmentManager,
                tag = StringCipher.decode(byteArrayOf(), 127),
                onResult = { }
            )
        }
    }

    /**
     * The message argument is not used. Loading is hidden and the face-check tips dialog is shown.
     * Result code -3 from that dialog finishes the hosting activity.
     */
    override fun showToast(message: String) {
        binding.content.groupLoading.visibility = View.GONE
        val dialog = TipsDialog.newInstance(
            getString(R.string.loading_check_face_tips_title),
            getString(R.string.loading_check_face_tips_sub_title)
        )
        viewModel.showDialog(
            fragment = dialog,
            fragmentManager = parentFragmentManager,
            tag = TextCipher.decode(byteArrayOf(), 12),
            onResult = {
                if (it == -3) {
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * Runs a two-pass blur with radius 40 over one shared pixel array. Each pass is split into
     * COUNT tasks; the task's index and pass number (1 or 2) are the last two arguments. invokeAll
     * blocks until every task of a pass is done, so pass 2 only starts on pass 1's output.
     */
    private fun applyBlur(bitmapOriginal: Bitmap?) {
        if(bitmapOriginal == null) return
        binding.content.groupLoading.visibility = View.VISIBLE
        val blur = BlurProcessor(bitmapOriginal)
        val requests = GlideApp.with(binding.content.ivImage)
        val source = blur.bitmap
        val width = source.width
        val height = source.height
        // One int per pixel, so a 1080×1440 source needs 1,555,200 ints, about 6.2 MB.
        val pixelsIntArray = IntArray(width * height)
        source.getPixels(pixelsIntArray, 0, width, 0, 0, width, height)

        val taskList1 = ArrayList<BlurProcessor.Engine.BlurTask>(BlurProcessor.COUNT)
        val taskList2 = ArrayList<BlurProcessor.Engine.BlurTask>(BlurProcessor.COUNT)
        for(i in 0 until BlurProcessor.COUNT) {
            taskList1.add(BlurProcessor.Engine.BlurTask(pixelsIntArray, width, height, 40, BlurProcessor.COUNT, i, 1))
            taskList2.add(BlurProcessor.Engine.BlurTask(pixelsIntArray, width, height, 40, BlurProcessor.COUNT, i, 2))
        }
        var resultBitmap: Bitmap? = null
        try {
            val executor = BlurProcessor.executor
            executor.invokeAll(taskList1)
            executor.invokeAll(taskList2)
            // Copies the blurred pixels into a new ARGB_8888 bitmap.
            resultBitmap = Bitmap.createBitmap(pixelsIntArray, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: InterruptedException) {
            // interrupted: the blurred result stays empty
        }
        // After an interruption this stores and loads null, because resultBitmap was never
        // assigned.
        blur.result = resultBitmap
        requests.load(resultBitmap).into(binding.content.ivImage)
    }

    /**
     * Read by every listener and observer. The selection is the first item whose selected flag is
     * true.
     */
    var items: List<MagicItem> = ArrayList()

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The style id is -1 when nothing is selected. Ordinals 0 and 1 call changeAgePic with id and
     * path. Ordinal 2 launches convertPicture with the path only, and ordinal 3 launches it with
     * id and path. Any other ordinal sends nothing. Loading is hidden once the request is
     * dispatched, and the resultImage observer shows the image later.
     */
    private fun submitResult() {
        val path = cameraResult?.path?: ""
        val type = cameraResult?.type?: MagicResultType.NONE
        val index = items.indexOfFirst { it.selected }
        val styleId = if(index == -1) -1L else items[index].id
        modifyViewModel.apply {
            when (type.ordinal){
                0, 1 -> {
                    changeAgePic(styleId, path)
                }
                2 -> {
                    launch(o0OO0O00.o0OoooOo) {
                        convertPicture(path)
                    }
                }
                3 -> {
                    launch(o0OO0O00.o0OoooOo) {
                        convertPicture(styleId, path)
                    }
                }
            }
            binding.content.groupLoading.visibility = View.GONE
        }
    }

    // reports the chosen style, keyed by result type and list position
    private fun trackSelect(type: MagicResultType, position: Int) {
        // Only listed pairs report. Ordinal 0 covers positions 0–4 and ordinal 1 covers 0–3.
        // Ordinal 2 reports only position 1, and ordinal 3 only positions 1 and 2.
        when (type.ordinal) {
            0 -> when (position) {
                0 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 30))
                1 -> Tracker.trackEvent(TextCipher.decode(byteArrayOf(), 183))
                2 -> Tracker.trackEvent(TextCipher.decode(byteArrayOf(), 32))
                3 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 148))
                4 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 190))
            }
            1 -> when (position) {
                0 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 33))
                1 -> Tracker.trackEvent(TextCipher.decode(byteArrayOf(), 140))
                2 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 30))
                3 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 137))
            }
            2 -> if (position == 1) {
                Tracker.trackEvent(TextCipher.decode(byteArrayOf(), 11))
            }
            3 -> when (position) {
                1 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 48))
                2 -> Tracker.trackEvent(StringCipher.decode(byteArrayOf(), 226))
            }
        }
    }

    override fun onViewCleanup() {

    }

    companion object{
        /** The page's result dialog ([showDialogFragment]) as the save button shows it. */
        fun showDialogFragment(fragment: MagicResultFragment, title: String, isPrivate: Boolean) = fragment.showDialogFragment(title, isPrivate)

        /**
         * Shown on the child fragment manager, so it belongs to this fragment; onConfirm runs when
         * an item in the dialog is clicked.
         */
        private fun showImageDialog(fragment: MagicResultFragment, message: String, onConfirm: () -> Unit) {
            ImageDialog.show(message, fragment.childFragmentManager,
                itemClick = { onConfirm() })
        }
    }


}
