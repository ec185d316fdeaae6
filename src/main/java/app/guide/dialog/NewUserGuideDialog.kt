/*
 * Shows a guide dialog that offers one of four guide types, chosen at random so that it differs
 * from the type named in the fragment arguments. onActivityCreated reads the argument and resolves
 * it to an ItemType. It then picks a different index from 0 to 3, fills the image, title and
 * description for that index, and wires the two buttons. Closing reports -2 and confirming reports
 * the picked index through setResult, so a caller can tell a dismissal from an acceptance.
 */
package app.guide.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment as BaseDialogFragment
import app.router.extensions.debouncedClicks
import app.alert.ItemType
import app.storage.prefs.CacheCleaner
import app.camera.image.DownloadConfig
import app.magic.camera.ui.R
import app.magic.camera.ui.databinding.GuideDialogBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class NewUserGuideDialog : BaseDialogFragment() {

    /**
     * Key of the current guide type; it keeps its initial value unless onActivityCreated finds
     * arguments to read it from.
     */
    private var cameraThread: String = ""

    private lateinit var binding: GuideDialogBinding

    /**
     * Inflates the layout without attaching it and stores the binding in the lateinit field, which
     * onActivityCreated reads, so this must run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GuideDialogBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = onCreateView(inflater, container)

    override fun onEmptyState() {
    }

    /**
     * A transparent window background leaves only the layout's own drawing visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDialog()
        arguments?.let {
            // The key is read from the arguments, with a fallback to the current value when it is
            // absent, and is then logged.
            cameraThread = it.getString(TextDecoder.decode(byteArrayOf(), 125), "")
            DownloadConfig.create().log(StringDecoder.decryptString(byteArrayOf(), 16) + cameraThread)
        }
        // Falls back to SECOND when no entry's key matches or when the lookup throws.
        val type = try {
            ItemType.values().find { it.key == cameraThread } ?: ItemType.SECOND
        }catch (e: Exception){
            ItemType.SECOND
        }
        DownloadConfig.create().log(StringDecoder.decryptString(byteArrayOf(), 202) + type.ordinal)
        // Pick a random guide type other than the current one
        val mList = listOf(0, 1, 2, 3)
        // Removing the current ordinal leaves three candidates, so an ordinal of 1 yields 0, 2 or
        // 3. An ordinal outside 0 to 3 removes nothing, and all four stay possible.
        val randomInt = mList.filter { it != type.ordinal }.random()
        DownloadConfig.create().log(StringDecoder.decryptString(byteArrayOf(), 42) + randomInt)
        // Each branch matches the picked index to an ItemType ordinal and sets that type's image,
        // title and description. An index matching no branch leaves the layout unchanged.
        if (randomInt == ItemType.FIRST.ordinal) {
            binding.popImage.setImageResource(R.drawable.magic_camera_img_pop_bl)
            binding.titleText.text = StringDecoder.decryptString(byteArrayOf(), 153)
            binding.descText.text = TextDecoder.decode(byteArrayOf(), 164)
        } else if (randomInt == ItemType.SECOND.ordinal) {
            binding.popImage.setImageResource(R.drawable.magic_camera_img_pop_tn)
            binding.titleText.text = StringDecoder.decryptString(byteArrayOf(), 4)
            binding.descText.text = TextDecoder.decode(byteArrayOf(), 45)
        } else if (randomInt == ItemType.THIRD.ordinal) {
            binding.popImage.setImageResource(R.drawable.magic_camera_img_pop_mhl)
            binding.titleText.text = TextDecoder.decode(byteArrayOf(), 56)
            binding.descText.text = TextDecoder.decode(byteArrayOf(), 158)
        } else if (randomInt == ItemType.FOURTH.ordinal) {
            binding.popImage.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
            binding.titleText.text = TextDecoder.decode(byteArrayOf(), 246)
            binding.descText.text = StringDecoder.decryptString(byteArrayOf(), 75)
        }
        // Clears logs before reporting -2. No confirm result can equal -2, since those results
        // range from 0 to 3.
        binding.closeButton.setOnClickListener {
            CacheCleaner.instance.clearLogs()
            setResult(-2)
            dismissAllowingStateLoss()
        }
        // Reports the picked index, so the caller learns which guide type was shown and accepted.
        binding.confirmButton.debouncedClicks {
            setResult(randomInt)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Turns off cancelling, outside-touch dismissal and the back key, so the two buttons are the
     * only way out. If no dialog exists, nothing is set.
     */
    private fun setupDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returning true marks the back key as handled so the dialog stays open. Other keys return
         * false and get default handling.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the class is initialized, and the returned value is discarded.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 18)
        }
    }
}
