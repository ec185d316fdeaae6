/*
 * Shows an empty-state page that plays a Lottie animation, types out a message, opens a settings
 * popup from an icon and loads an ad into a container. The ClockWidget model is fetched from the
 * activity's ViewModelProvider, so fragments of the same activity share it. The framework calls
 * createView first, then onViewCreated sets the message text, and onActivityCreated wires the
 * popup, model, progress observer, text animation and ad. loadData builds an AnimationRequest,
 * loads it on the scheduler from dependencies and puts the composition into the binding's lottie
 * view on success.
 */
package app.ui.ads.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import ads.loader.AdLoader
import app.ads.host.HostFactory
import com.ads.sdk.loader.core.ItemSource
import com.ads.track.event.AdEvents
import com.arch.lifecycle.PageLifecycleObserver
import com.clockapp.screen.R
import com.clockapp.screen.databinding.EmptyScreenBinding
import com.clockapp.screen.service.RuleCaptureJobService
import com.clockapp.screen.ui.page.empty.widget.popup.PopupBuilder
import app.clock.ClockWidget
import core.framework.ui.BaseFragment
import com.common.ui.lottie.loader.AnimationLoader
import com.common.ui.lottie.loader.AnimationRequest
import com.effects.text.TextAnimator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.toolkit.core.android.lifecycle.ext.LifecycleUtils
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * @Description: 空屏幕
 */
class EmptyScreenFragment : BaseFragment<EmptyScreenBinding>() {
    /**
     * Resolved lazily and scoped to the activity, so requireActivity must not run before the
     * fragment is attached.
     */
    private val sharedModel: ClockWidget by LifecycleUtils.lazyInit {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    override fun onEmptyState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): EmptyScreenBinding =
        DataBindingUtil.inflate(inflater, R.layout.ec__layout_empty_screen, container, false)

    override fun loadData() {
        // 逐字节异或解码
        val bytes = byteArrayOf()
        // Walks backward from index 19 to 1, XORing each byte with the one before it, so each step
        // reads a predecessor that is not yet changed; the first byte is then XORed alone with a
        // fixed value.
        var index = 19
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 144).toByte()
        val source = String(bytes, Charsets.UTF_8)
        val request = AnimationRequest(source, "")
        val animation = AnimationLoader(request).load(dependencies.scheduler())
        // The composition is applied only on success.
        animation.subscribeBy(onSuccess = { composition ->
            presenter.lottieView.setComposition(composition)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        RuleCaptureJobService.start(StringDecoder.decode(byteArrayOf(), 118))
        val settingsIcon = presenter.ivEnringAd
        // Posted to the icon's message queue so the popup is built after the icon is attached.
        settingsIcon.post {
            setUpSettingsPopup(this, settingsIcon)
        }

        presenter.setModel(sharedModel)

        // Bound to the view lifecycle, so the observer stops when the view is destroyed rather
        // than the fragment.
        AdEvents.progress.observe(viewLifecycleOwner, ProgressObserver(this))

        val textAnimator = TextAnimator()
        textAnimator.duration = 2800L
        val viewLifecycle = viewLifecycleOwner.lifecycle
        // The text animation restarts on every resume, and its animator is cancelled when the view
        // lifecycle ends.
        LifecycleUtils.observe(viewLifecycle, object : PageLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                textAnimator.start(presenter.tvMessage)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                textAnimator.animator?.cancel()
            }
        })

        val adLoader = AdLoader.getInstance()
        // 逐字节异或解码
        val keyBytes = byteArrayOf()
        // Same backward XOR chain as in loadData, over indices 11 down to 1, with a different
        // constant for the first byte; the result is the key passed to loadAd.
        var position = 11
        while (position >= 1) {
            keyBytes[position] = (keyBytes[position].toInt() xor keyBytes[position - 1].toInt()).toByte()
            position--
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 116).toByte()
        val key = String(keyBytes, Charsets.UTF_8)
        val adContainer = presenter.flAdContainer
        // The ad is hosted in flAdContainer, this fragment is passed as its owner, and
        // DrawerEventHandler receives the callbacks.
        adLoader.loadAd(key, HostFactory.create(adContainer), this, ItemSource(), callback = DrawerEventHandler(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated registers the resume observer, so the text
        // is already set when the animator starts on it.
        presenter.tvMessage.text = StringDecoder.decode(byteArrayOf(), 194)
    }

    companion object {
        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 49)
        }

        /**
         * 点击图标时弹出设置弹窗
         */
        private fun setUpSettingsPopup(fragment: EmptyScreenFragment, view: ImageView?) {
            // Does nothing when the icon is missing or the fragment no longer has a context.
            if (view != null) {
                if (fragment.context != null) {
                    val builder = PopupBuilder()
                    builder.focusable = false
                    val context = fragment.requireContext()
                    val layoutResId = R.layout.cs__popupwindow_settings
                    builder.context = context
                    // With contentView null, the content comes from layoutResId; the popup is
                    // outside-touchable but not focusable.
                    builder.contentView = null
                    builder.layoutResId = layoutResId
                    builder.outsideTouchable = true
                    builder.contentBinder = CloseButtonBinder(fragment)
                    builder.dismissListener = AnchorDismissListener(view)
                    builder.create()
                    view.setOnClickListener(ReEnableOnDismiss(builder, view))
                }
            }
        }
    }
}
