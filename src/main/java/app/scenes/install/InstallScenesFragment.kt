/*
 * Shows the pre-install popup from the activity-scoped PopupScenesViewModel and places a Lottie
 * overlay over its button. render fills in the title, subtitle and button text, and the app's icon
 * and path when they are present. If the current popup is not an InstallPopupScenes, render
 * instead reports false to pendingCallback and clears it. The overlay is shown straight away only
 * if the button is already laid out; otherwise LayoutChangeListener shows it after the next
 * layout. ButtonClickListener and LayoutChangeListener reach back through getState, presenter,
 * overlay, overlayView and pendingCallback, and onDestroyView removes the overlay view.
 */
package app.scenes.install

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ads.delaycontrol.PopupScenesViewModel
import app.base.PresenterFragment as BaseFragment
import app.databinding.NfFragmentScenesPreAppInstallBinding
import app.media.model.CleanCache
import app.overlay.support.LottieOverlay
import app.popup.cleanup.InstallPopupScenes
import app.util.lazyValue
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class InstallScenesFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment shares one PopupScenesViewModel instance with the
     * rest of that activity.
     */
    private val viewModel: PopupScenesViewModel by lazyValue {
        ViewModelProvider(this.requireActivity())[PopupScenesViewModel::class.java]
    }

    val overlay: LottieOverlay by lazyValue {
        LottieOverlay(
            oOooO00O.o0o00o(byteArrayOf(), 177), oOooO00O.o0o00o(byteArrayOf(), 223),
            usePulses = true, this
        )
    }
    var pendingCallback: CleanCache<Fragment, Boolean>? = null
    /**
     * Delegates to pendingCallback through a property reference, so reads and writes go to the
     * same field.
     */
    var tokenCallback: CleanCache<Fragment, Boolean>? by this::pendingCallback
    /**
     * Holds the view returned by overlay.show so onDestroyView can remove it, and stays null if
     * the overlay was never shown.
     */
    var overlayView: View? = null

    override fun render() {
        val currentState = getState().currentPopup()
        if (currentState !is InstallPopupScenes) {
            pendingCallback?.invoke(this, false)
            pendingCallback = null
        } else {
            (presenter() as NfFragmentScenesPreAppInstallBinding).titleView.text = getState().currentPopup().popupData().title
            (presenter() as NfFragmentScenesPreAppInstallBinding).subtitleView.text = getState().currentPopup().popupData().subtitle
            (presenter() as NfFragmentScenesPreAppInstallBinding).button.text = getState().currentPopup().popupData().buttonText
            val applicationInfo = (currentState as InstallPopupScenes).pendingScene.get()
            if (applicationInfo != null) {
                (presenter() as NfFragmentScenesPreAppInstallBinding).iconView.setImageDrawable(applicationInfo.icon)
                (presenter() as NfFragmentScenesPreAppInstallBinding).pathView.text = applicationInfo.path
            }
            (presenter() as NfFragmentScenesPreAppInstallBinding).button.run {
                // When the button is not laid out yet or is waiting for layout, showing the
                // overlay is deferred to LayoutChangeListener.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(LayoutChangeListener(this@InstallScenesFragment))
                } else {
                    if (isVisible) {
                        overlayView = this@InstallScenesFragment.overlay.show(
                            (presenter() as NfFragmentScenesPreAppInstallBinding).container,
                            (presenter() as NfFragmentScenesPreAppInstallBinding).button, startOffset = 130f
                        )
                    }
                }
            }
        }
        (presenter() as NfFragmentScenesPreAppInstallBinding).button.setOnClickListener(ButtonClickListener(this))
    }

    override fun onEmptyState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        overlay.removeView2(overlayView)
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            oOooO00O.o0o00o(byteArrayOf(), 237)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return DataBindingUtil.inflate<NfFragmentScenesPreAppInstallBinding>(
            inflater, R.layout.nf_fragment_scenes_pre_app_install, container, false
        )
    }

    fun getState(): PopupScenesViewModel = viewModel

}
