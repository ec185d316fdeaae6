/*
 * Dialog for picking a text scale from a three-step seek bar, shown at full screen width. The bar
 * starts at the index held by TextScaleSettings. SeekBarListener and ApplyProgressAction each
 * receive the fragment, and saveTextScale turns a bar position into a scale and pushes it to the
 * shared scaleLiveData. Each time the view is created, the current time is also stored in KvStore.
 */
package app.hotsearch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bootstrap.EventDispatcher
import app.common.dialog.BaseDialogFragment
import app.tools.android.ui.display.screen.ScreenUtils as ScreenMetrics
import app.router.extensions.debouncedClicks
import app.ui.feature.quavilor.databinding.DialogChooseTextScaleBinding
import app.startup.storage.KvStore
import common.display.text.scale.TextScaleSettings
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.databinding.ViewDataBinding as oOO0oo00_2

class TextScaleFragment : BaseDialogFragment() {

    companion object {

        // Decoded once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 23)
        }

        @JvmStatic
        fun saveTextScale(
            textScaleFragment: TextScaleFragment,
            progress: Int
        ) {
            val textScaleSettings = TextScaleSettings.instance
            // indexToScale maps the bar position (0 to 2) to a scale value before it is published.
            val scale = textScaleSettings.indexToScale(progress)
            textScaleSettings.scaleLiveData.update(scale)
        }

        /**
         * Gives code outside the class the private binding, and throws if createBinding has not
         * run yet, because binding is lateinit.
         */
        @JvmStatic
        fun getBinding(textScaleFragment: TextScaleFragment): DialogChooseTextScaleBinding = textScaleFragment.binding
    }

    private lateinit var binding: DialogChooseTextScaleBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): oOO0oo00_2 {
        binding = DialogChooseTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogWidth(): Int = ScreenMetrics.getScreenWidth()

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 148))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 238))
        // The listener is attached before max and progress are set, so it may also be called for
        // the initial stored index.
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        binding.seekBar.max = 2
        binding.seekBar.progress = TextScaleSettings.instance.scaleIndex

        binding.confirmButton.debouncedClicks(ApplyProgressAction(this))

        KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 22), System.currentTimeMillis())
    }

    // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
    override fun getGravity(): Int = 81

    override fun onEmptyState() {
    }
}
