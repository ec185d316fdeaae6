/*
 * Shows a full-screen, non-cancellable loading dialog with a rounded photo taken from an argument
 * URL, a looping scan-line animation over it and a progress bar that runs toward 99.
 * onActivityCreated sets all of this up and observes AlertController.listeners. A successful event
 * sets isResultAvailable and calls finishLoading, which closes the dialog only when isResultReady
 * is also true and the user has not started backing out. The back arrow sets isDismissing and
 * opens a tips dialog whose result dismisses this one, while the hardware back key is consumed by
 * BackKeyListener.
 */
package app.download.ui

import app.alert.AlertController2 as AlertController
import app.storage.prefs.CacheCleaner
import app.ui.ad.AdStyleViewHolder as DrawFeedPage
import app.ui.dialog.TipsDialogFragment
import app.download.R
import app.download.databinding.PhotoMagicDialogLoadingResultBinding
import app.dialog.launcher.DialogLauncher
import app.animation.lifecycle.FloatAnimation2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import common.ui.util.display.DisplayUtils as DensityUtils
import app.core.di.AppComponentHolder.baseAppComponent
import app.common.dialog.BaseDialogFragment
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import app.http.request.model.UiState
import ui.dialog.result.subscribe
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 加载中结果弹窗
 */
class LoadingResultDialog() : BaseDialogFragment() {

    companion object {
        init {
            // results are discarded
            StringDecoder.decode(byteArrayOf(), 77)
            oOooO00O.o0o00o(byteArrayOf(), 213)
        }

        /**
         * Each call builds a new value from LogManager.tag with a decoded tag, and both
         * scan-animation start paths below use it.
         */
        fun createViewModel() = LogManager.tag(StringDecoder.decode(byteArrayOf(), 241))
    }

    lateinit var binding: PhotoMagicDialogLoadingResultBinding
    /**
     * These three flags gate finishLoading: isResultAvailable and isResultReady must both be true
     * and isDismissing false before the dialog completes.
     */
    var isResultAvailable = false
    var isResultReady = false
    var isDismissing = false
    var title = ""
    /**
     * Stays empty unless arguments supply it, and Glide loads it as it stands.
     */
    var imageUrl = ""


    override fun clearState() {
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to container, and kept in the lateinit field, so every member
        // that reads binding must run after this.
        binding = PhotoMagicDialogLoadingResultBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding
    }

    fun loadPhoto() {
        // Shows a DrawFeedPage in flAdContainer, scoped to this fragment, and StateChangeHandler
        // receives its state updates.
        DialogLauncher.displayIn(StringDecoder.decode(byteArrayOf(), 134), binding.flAdContainer, this,DrawFeedPage() , StateChangeHandler)
    }

    object StateChangeHandler : (UiState) -> Unit {
        override fun invoke(state: UiState) {
            // every state is ignored
            state.ordinal
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadPhoto()
        CacheCleaner.Companion.instance.clearTemp()
        AlertController.showAlert(oOooO00O.o0o00o(byteArrayOf(), 222))
        // Each dialog call uses ?., so a missing dialog skips the setup without error.
        configureDialog()
        arguments?.let { it ->
            imageUrl = it.getString(oOooO00O.o0o00o(byteArrayOf(), 76), "")
            // Falls back to the app name only when the key is absent or maps to null.
            title = it.getString(oOooO00O.o0o00o(byteArrayOf(), 25), getString(R.string.app_name))
        }
        binding.tvTitle.text = title
        // The observer is bound to the fragment itself, not viewLifecycleOwner, and it ignores
        // null or unsuccessful events.
        AlertController.listeners.observe(this, Observer { event ->
            if (event != null && event.isSuccess()) {
                this.isResultAvailable = true
                finishLoading()
            }
        })
        val requestBuilder = Glide.with(binding.ivPhoto).load(imageUrl).apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(baseAppComponent.context(), 115)))
        )
        requestBuilder.into(binding.ivPhoto)
        // A laid-out view has a real height, so the scan can start at once; otherwise it waits for
        // the first layout pass. For example, a 600 px photo moves ivScan from 0 to 600 every 800
        // ms and restarts indefinitely.
        if (binding.ivPhoto.isLaidOut && !binding.ivPhoto.isLayoutRequested) {
            createViewModel().d(oOooO00O.o0o00o(byteArrayOf(), 128) + binding + StringDecoder.decode(byteArrayOf(), 220))
            ObjectAnimator.ofFloat(binding.ivScan, oOooO00O.o0o00o(byteArrayOf(), 166), 0f, binding.ivPhoto.height.toFloat())?.apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }?.start()
        } else {
            binding.ivPhoto.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first means the animator starts once, not on every
                    // later layout change.
                    view.removeOnLayoutChangeListener(this)
                    createViewModel().d(StringDecoder.decode(byteArrayOf(), 196) + binding + oOooO00O.o0o00o(byteArrayOf(), 191))
                    ObjectAnimator.ofFloat(binding.ivScan, StringDecoder.decode(byteArrayOf(), 226), 0f, binding.ivPhoto.height.toFloat())?.apply {
                        duration = 800
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }?.start()
                }
            })
        }
        // Animates from 0 to 99 over 3000 ms, with updates fed to ProgressObserver under the view
        // lifecycle, so only finishLoading sets 100.
        FloatAnimation2(this.viewLifecycleOwner) { valueAnimator ->
            valueAnimator.observe(viewLifecycleOwner, ProgressObserver(this))
        }.animate(
            view = binding.progressBar,
            3000L,
            0f,
            99f
        )
        binding.ivBack.setOnClickListener {
            EventDispatcher.instance.logError(oOooO00O.o0o00o(byteArrayOf(), 107))
            AlertController.showAlert(oOooO00O.o0o00o(byteArrayOf(), 78))
            getString(R.string.loading_back_tips_sub_title).run {
                EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 170))
                // Set before the tips dialog appears, so a success event arriving while it is
                // shown cannot complete through finishLoading.
                this@LoadingResultDialog.isDismissing = true
                TipsDialogFragment.newInstance(this, "")
                    .showDialog(parentFragmentManager, oOooO00O.o0o00o(byteArrayOf(), 92))
                    .subscribe(onResult = {
                        dismissAllowingStateLoss()
                    })
            }
        }
    }

    fun configureDialog() {
        // These calls stop outside taps and system cancel from closing the dialog, and the key
        // listener also consumes back presses.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun getWindowWidth(): Int {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, for both width and height.
        return -1
    }

    override fun getWindowHeight(): Int {
        return -1
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    class BackKeyListener : DialogInterface.OnKeyListener {

        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true for KEYCODE_BACK consumes both its down and up events, while every
            // other key passes through.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun finishLoading() {
        if (!isDismissing && isResultAvailable && isResultReady) {
            // The bar is filled to 100 and the result code -3 is set while the dialog is still
            // attached, before it dismisses itself.
            binding.progressBar.progress = 100
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

}
