/*
 * Hosts a lock screen container by inflating its layout, adding a child fragment resolved from
 * SettingsImpl on first creation, and wiring the close and settings buttons. The settings group is
 * visible only when a boolean argument is true. The settings button acts only when the app
 * provider implements Callback: it passes a settings intent on and then finishes the activity.
 */
package app.lock.batterycharge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.di.AppComponentHolder
import core.framework.ui.BaseFragment as BaseFragment
import app.bootstrap.EventDispatcher
import app.callback.Callback
import app.lock.R
import app.lock.databinding.LscLayoutDialogLockscreenContainerBinding
import app.overlay.support.Reporter
import app.settings2.SettingsImpl
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as AdStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class LockScreenFragment : BaseFragment() {
    companion object {
        init {
            val array = byteArrayOf()
            val len = array.size
            for (i in len - 1 downTo 1) {
                array[i] = (array[i].toInt() xor array[i - 1].toInt()).toByte()
            }
            array[0] = (array[0].toInt() xor 90).toByte()
            String(array, Charsets.UTF_8)
            AdStringDecoder.decode(byteArrayOf(), 166)
        }
    }

    /**
     * Inflated with attachToParent false so the fragment framework attaches the root view itself;
     * later requireBinding calls cast back to this binding type, so the layout and those casts
     * must match.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: LscLayoutDialogLockscreenContainerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lsc__layout_dialog_lockscreen_container,
            container,
            false
        )
        return binding
    }

    /**
     * Sends a fixed decoded name to Reporter as this page's view.
     */
    override fun reportPageView() {
        Reporter.reportName(StringDecoder.decryptString(byteArrayOf(), 57))
    }

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // resolve may return null, in which case no child fragment is added and only the buttons
        // are wired.
        val content = SettingsImpl.getInstance()
            .resolve(0, AdStringDecoder.decode(byteArrayOf(), 183))
        // The savedInstanceState check adds the child only on first creation, since after a
        // restore the child fragment manager brings it back and a second add would stack a
        // duplicate in R.id.container.
        if (content != null && savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.container,
                content,
                StringDecoder.decryptString(byteArrayOf(), 128)
            )
            transaction.commit()
        }
        (requireBinding() as LscLayoutDialogLockscreenContainerBinding).btnClose.setOnClickListener {
            // Close finishes the whole activity, not just this fragment.
            requireActivity().finish()
        }
        (requireBinding() as LscLayoutDialogLockscreenContainerBinding).settingsGroup.visibility =
            if (arguments?.getBoolean(
                    StringDecoder.decryptString(
                        byteArrayOf(),
                        92
                    ),
                    false
                ) == true
            ) View.VISIBLE else View.GONE

        (requireBinding() as LscLayoutDialogLockscreenContainerBinding).btnSettings.setOnClickListener {
            // The safe cast gives null when the provider does not implement Callback, and then the
            // click does nothing at all, not even finishing.
            val provider =
                AppComponentHolder.baseAppComponent.appProvider() as? Callback
            if (provider != null) {
                EventDispatcher.logError(
                    run {
                        val array = byteArrayOf()
                        val len = array.size
                        for (i in len - 1 downTo 1) {
                            array[i] = (array[i].toInt() xor array[i - 1].toInt()).toByte()
                        }
                        array[0] = (array[0].toInt() xor 191).toByte()
                        String(array, Charsets.UTF_8)
                    }
                )
                // The intent carries only a data URI parsed from a decoded string, with no action
                // or component set, so what happens with it is left to getSettings().onStop.
                provider.getSettings()
                    .onStop(
                        requireContext(),
                        Intent().setData(
                            Uri.parse(
                                StringDecoder.decryptString(
                                    byteArrayOf(),
                                    18
                                )
                            )
                        )
                    )
                // Finishing after the handoff closes the lock screen once settings are requested.
                requireActivity().finish()
            }
        }
    }

    /**
     * No empty-state handling is needed here, so this override does nothing.
     */
    override fun onEmptyState() = Unit
}
