/*
 * Bottom-anchored dialog that applies a shared bitmap as a wallpaper. The bitmap comes from an
 * activity-scoped view model, and each time it emits, the home, lock and both options get
 * debounced click actions that hold it. The both option dismisses this dialog, writes the
 * wallpapers through WallpaperManager, then shows a follow-up dialog. Neither an outside touch nor
 * Back cancels it, so it closes only through its own handlers.
 */
package app.wallpaper.dialog

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.camera.image.DownloadConfig
import app.common.dialog.BaseDialogFragment
import app.common.theme.ThemeHelper
import app.router.extensions.debouncedClicks
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.wallpaper.binding.WallpaperApplyBinding
import app.wallpaper.viewmodel.WallpaperBitmapStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class WallpaperApplyDialog : BaseDialogFragment() {

    /**
     * Scoped to the hosting activity rather than to this fragment, so the store and its bitmap
     * outlive the dialog and are shared with anything else using that activity.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperBitmapStore::class.java)
    }

    /**
     * Built on first use and reused after that, so every call to showResultDialog shows the same
     * fragment instance.
     */
    private val sharedViewModelLazy = lazy {
        WallpaperDialogFragment()
    }

    /**
     * Assigned in createBinding, which has to run before onActivityCreated reads the buttons.
     */
    private lateinit var binding: WallpaperApplyBinding

    override fun onEmptyState() {
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getTheme(): Int = ThemeHelper.defaultDialogTheme()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperApplyBinding.inflate(inflater, container, false);
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.instance.logError(StringCipher.decode(byteArrayOf(), 111))
        // With BackKeyListener, these calls leave no way to close the dialog except its own
        // handlers.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.confirmButton.setOnClickListener {
            EventDispatcher.instance.logError(StringCipher.decode(byteArrayOf(), 224))
            // Reports success to whatever reads this fragment's result, then closes. Allowing
            // state loss lets the dismissal go through even after state is saved.
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        // Observed with this fragment as owner. Each new bitmap replaces the click handlers, so
        // every option applies the latest bitmap.
        viewModelLazy.value.bitmap.observe(this, Observer { bitmap ->
            binding.homeText.debouncedClicks(ApplyBitmapAction(DialogHolder(this), bitmap))
            binding.lockText.debouncedClicks(ApplyWallpaperAction(DialogHolder(this), bitmap))
            binding.bothText.debouncedClicks(ApplyWallpaperAction2(this, bitmap))
        })
    }

    internal fun showResultDialog() {
        // The dialog tag is XOR-chained; undo the chain from the back to the front.
        val tagBytes = byteArrayOf()
        for (i in 25 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (75 xor tagBytes[0].toInt()).toByte()
        sharedViewModelLazy.value.show(parentFragmentManager, String(tagBytes, Charsets.UTF_8))
    }

    private fun setLockWallpaper(lockBitmap: Bitmap) {
        val instance = WallpaperManager.getInstance(requireContext())
        // FLAG_LOCK needs API 24. Below that, the call falls back to the single-target setBitmap.
        // A null crop hint uses the whole bitmap, and true allows backup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            instance.setBitmap(lockBitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            instance.setBitmap(lockBitmap)
        }
    }

    internal fun setHomeWallpaper(lockBitmap: Bitmap) {
        val instance = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            instance.setBitmap(lockBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            instance.setBitmap(lockBitmap)
        }
    }

    /**
     * Click action for the both option. It dismisses first, sets the lock wallpaper and then the
     * home wallpaper from the same bitmap, and finally opens the result dialog.
     */
    private class ApplyWallpaperAction2(
        val owner: WallpaperApplyDialog,
        val bitmap: Bitmap
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            DownloadConfig.create().save(StringCipher.decode(byteArrayOf(), 82))
            EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 166))
            owner.dismissAllowingStateLoss()
            owner.setLockWallpaper(bitmap)
            owner.setHomeWallpaper(bitmap)
            owner.showResultDialog()
        }
    }

    /** The dialog as the apply actions hold it. */
    class DialogHolder(val dialog: WallpaperApplyDialog)

    companion object {
        /**
         * Lets code outside the class reach the private setLockWallpaper.
         */
        fun setLockWallpaper(dialog: WallpaperApplyDialog, bitmap: Bitmap) = dialog.setLockWallpaper(bitmap)

        fun showResultDialog(dialog: WallpaperApplyDialog) = dialog.showResultDialog()
    }
}
