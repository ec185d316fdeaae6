/*
 * Shows a screen that asks the user to turn on the notification listener, and calls
 * subscribeToCover once the listener is enabled. On setup it turns NotificationCacheService off
 * and back on, then subscribes at once if access is already granted. The open button shows a
 * NotifyDialogFragment for a result. If access is still missing, it sends the user to a settings
 * screen and sets shouldRecheck. onResume uses that flag: it subscribes when access was granted,
 * or else logs an event, shows a notice and finishes the activity.
 */
package app.notify.cover

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.bootstrap.EventDispatcher as Analytics
import app.databinding.NotifyFragmentCoverBinding
import app.notify.NotificationHelper
import app.notification.service.NotificationCacheService
import app.core.di.AppComponentHolder as BaseApp
import app.cylelor.ui.fragmentScope
import base.core.DefaultFragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.Toaster.Logger as Notice
import app.media.model.ResultCallback
import guard.actionGuard
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as o0OO0O00

@Route(path = "/new_tools/notify/cover")
class NotifyCoverFragment : DefaultFragment<NotifyFragmentCoverBinding>() {
    /**
     * Created on first use from the button's click handler, and the same dialog instance is reused
     * for every later click.
     */
    val viewModel: NotifyDialogFragment by lazy {
        NotifyDialogFragment()
    }

    /**
     * Set only after the user is sent toward a settings screen; onResume reads it and clears it on
     * either outcome, so the check runs once per trip.
     */
    var shouldRecheck = false
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        // Disable, then re-enable the notification listener component
        with(requireContext().packageManager) {
            // Both calls pass DONT_KILL_APP so the app process keeps running while the component's
            // state changes.
            setComponentEnabledSetting(
                ComponentName(requireContext(), NotificationCacheService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            setComponentEnabledSetting(
                ComponentName(requireContext(), NotificationCacheService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
        // If access is already granted, subscribeToCover runs here without any button press.
        if (NotificationHelper.isListenerEnabled(BaseApp.baseAppComponent.context())) subscribeToCover()
        mBinding.btnOpen.setOnClickListener {
            // The click proceeds only through actionGuard, which gets this fragment as its
            // argument.
            actionGuard(this@NotifyCoverFragment).proceed {
                // The dialog's result arrives through onNext, and each emission checks listener
                // access again rather than relying on the value the dialog returned.
                viewModel.showForResult(
                    childFragmentManager,
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 24)
                ).subscribeBy(onNext = {
                    if (NotificationHelper.isListenerEnabled(BaseApp.baseAppComponent.context())) {
                        subscribeToCover()
                    } else {
                        val context = BaseApp.baseAppComponent.context()
                        try {
                            // The implicit intent is tried first; NEW_TASK is added because it is
                            // started from the application context, not from an activity.
                            val intent = Intent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 251))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // Fall back to opening the settings screen by its component
                            try {
                                val intent = Intent()
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // This explicit component, built from two strings and given one
                                // extra, is used only when the implicit intent had no matching
                                // activity.
                                intent.component = ComponentName(
                                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 62),
                                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 178)
                                )
                                intent.putExtra(
                                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 191),
                                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0)
                                )
                                context.startActivity(intent)
                            } catch (e1: Exception) {
                                // If the fallback fails as well, both stack traces are printed and
                                // a short toast is shown, and the flow still goes on to set
                                // shouldRecheck.
                                e1.printStackTrace()
                                Toast.makeText(
                                    context,
                                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 69),
                                    Toast.LENGTH_SHORT
                                ).show()
                                e.printStackTrace()
                            }
                        }
                        // This is set even when neither screen could be opened, so the next
                        // onResume still runs its one-time check.
                        shouldRecheck = true
                        // Checks access once right after the settings launch, separately from the
                        // recheck in onResume.
                        fragmentScope().launch(o0OO0O00.oOooO00O) {
                            if (NotificationHelper.isListenerEnabled(BaseApp.baseAppComponent.context())) {
                                subscribeToCover()
                            }
                        }
                    }
                })
            }
        }


    }
    override fun onResume() {
        super.onResume()
        if (shouldRecheck) {
            // Still no access after returning, so the event is sent, a notice is shown and the
            // activity is finished. This happens only while the fragment is attached, because
            // requireActivity throws otherwise.
            if (!NotificationHelper.isListenerEnabled(BaseApp.baseAppComponent.context())) {
                shouldRecheck = false
                if (isAdded) {
                    Analytics.onEvent(
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 98),
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 110)
                    )
                    Notice.show(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 230))
                    requireActivity().finish()
                }
            } else {
                // Access was granted while the user was away, so subscribe now.
                shouldRecheck = false
                subscribeToCover()
            }
        }
    }


    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): NotifyFragmentCoverBinding {
        // attachToParent is false, so the binding's root is returned without being attached to
        // parent.
        return NotifyFragmentCoverBinding.inflate(inflater, parent, false);
    }

    override fun onDataReset() {

    }
    fun subscribeToCover() {
        // Guarded by isAdded because this runs from async callbacks that may fire after
        // detachment; it sets a no-op clearCallback on a newly created NotifyContentFragment.
        if (isAdded) {
            NotifyContentFragment().clearCallback = ResultCallback<Boolean> { }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
