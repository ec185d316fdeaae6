/*
 * Shows a share dialog anchored to the bottom of the screen at full screen width with a
 * transparent background. It previews the bitmap held in the activity-scoped GalleryUiState and
 * offers two share buttons. Each button calls shareImage with index 0 or 1. shareImage draws the
 * dialog's root view into a bitmap, saves it under the app's files directory on an IO thread
 * through BitmapSaveSource, then passes the result to OnShareResult on the main thread. binding is
 * set in createView, and onActivityCreated depends on it to wire up the listeners.
 */
package app.background.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.changebg.vm.coroutine.GalleryUiState
import app.common.dialog.BaseDialogFragment
import app.tools.android.ui.display.screen.ScreenUtils
import app.bootstrap.EventDispatcher as Logger
import app.databinding.mapper.R
import app.main.share.BitmapSaveSource
import app.account.session.AccountManager2 as ShareHelper
import app.bootstrap.EventDispatcher as EventTracker
import app.ui.binding2.ChangeBgDialogShareBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ShareDialogFragment : BaseDialogFragment() {

    // Shared with the hosting activity.
    private val viewModel: GalleryUiState by lazy {
        // Scoping to requireActivity gives every fragment of the same activity one GalleryUiState,
        // so a shareBitmap set elsewhere reaches this dialog.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GalleryUiState::class.java)
    }

    /**
     * Assigned only in createView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgDialogShareBinding

    override fun getGravity() = Gravity.BOTTOM

    override fun getDialogWidth() = ScreenUtils.getScreenWidth()

    /**
     * Color 0 is fully transparent, so only the layout's own background is drawn.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Outside touches cannot close the dialog, and key events go to BackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Logger.log(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 35))
                // Sets result code -1 before dismissing.
                this@ShareDialogFragment.setResultCode(-1)
                this@ShareDialogFragment.dismissAllowingStateLoss()
            }

        })
        // The fragment is the lifecycle owner, so updates arrive only while it is active, and each
        // new value replaces the preview, including null.
        viewModel.shareBitmap.observe(
            this,
            object : Observer<Bitmap?> {
                override fun onChanged(bitmap: Bitmap?) {
                    binding.root.findViewById<ImageView>(R.id.image_share).setImageBitmap(bitmap)
                }
            })
        binding.firstShareButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Logger.log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 85))
                shareImage(this@ShareDialogFragment, 0)
                EventTracker.getInstance()
                    .track(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 11))
            }
        })
        binding.secondShareButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Logger.log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 246))
                shareImage(this@ShareDialogFragment, 1)
            }
        })
    }

    override fun onDismissed() {
    }

    override fun onPause() {
        super.onPause()
        // Any pause closes the dialog, so it never stays open once the fragment goes into the
        // background.
        dismiss()
    }

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        Logger.log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 245))
        binding = ChangeBgDialogShareBinding.inflate(layoutInflater, viewGroup, false)
        return binding
    }

    companion object {
        // Renders the dialog content into a bitmap, saves it in the background and shares it on the main thread.
        private fun shareImage(shareDialogFragment: ShareDialogFragment, i: Int) {
            val context = shareDialogFragment.requireContext()
            val shareHelper = ShareHelper(context, shareDialogFragment)
            val view = shareDialogFragment.binding.root
            // The root view must already be laid out with a nonzero size, or createBitmap throws
            // IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            view.draw(Canvas(bitmap))
            val builder = StringBuilder()
            val file: File = shareDialogFragment.requireContext().filesDir
            // The target path is the absolute files directory plus a separator, completed by the
            // call on the next line.
            val pathBuilder = builder.append(file.absolutePath).append(File.separator)
            val s = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 27, pathBuilder)
            // The save runs on Schedulers.io and the result arrives on the main thread, and i is
            // forwarded unchanged to OnShareResult.
            Observable.create(BitmapSaveSource<String>(s, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnShareResult(i, shareHelper))
        }
    }
}
