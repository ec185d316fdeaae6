/*
 * Shows the result screen of a popup scene. On view setup it reports the scene's event, starts a
 * delay coroutine, plays a Lottie animation from assets, and fills two text views from the popup
 * target. The scene and the target come from an activity-scoped view model, so this screen reads
 * the state set by other fragments of the same activity.
 */
package app.scenes.result.ui

import app.databinding.NfFragmentScenesResultBinding
import app.media.model.CleanCache
import app.overlay.support.Reporter
import app.scenes.model.PopupTarget
import app.ads.delaycontrol.PopupScenesViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import core.ui.BaseBindingFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.launch

class ScenesResultFragment : BaseBindingFragment() {

    var callback: CleanCache<Fragment, Boolean>? = null
    /**
     * The view model is scoped to the activity, so it is shared with other fragments there. It is
     * lazy because requireActivity throws before the fragment is attached.
     */
    val viewModel: PopupScenesViewModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }

    /**
     * 显示动画
     */
    override fun initView() {
        Reporter.report(viewModel.scene().eventName, mapOf(StringDecoder.decode(byteArrayOf(), 241) to StringDecoder.decode(byteArrayOf(), 173)))
        // The coroutine receives this fragment and starts before the animation setup, so its delay
        // runs alongside playback.
        uiScope().launch(block = ResultDelayCoroutine(this, null))
        val animationView: LottieAnimationView = (requireBinding() as NfFragmentScenesResultBinding).animationView
        // The image folder is set before setAnimation so the animation can find its image assets.
        animationView.setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 37))
        animationView.setAnimation(TextDecoder.decode(byteArrayOf(), 114))
        animationView.playAnimation()
        var target: PopupTarget = viewModel.popupState().target()
        var textView: TextView = (requireBinding() as NfFragmentScenesResultBinding).detailText
        textView.setText(target.detail)
        textView = (requireBinding() as NfFragmentScenesResultBinding).noteText
        textView.setText(target.note)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        // The attach flag is false because the fragment system adds the returned root to its
        // container.
        return NfFragmentScenesResultBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun onEmptyState() {

    }

    companion object
}
