/*
 * Shows a non-cancelable confirmation dialog sized to 80 percent of the screen width, whose text
 * gets clickable links from an activity-scoped view model. Confirm and cancel each broadcast an
 * event, set a result code and dismiss. Confirm alone also stores the current time twice and
 * notifies the navigator's permission checker. createBinding must run before onActivityCreated,
 * since the latter reads the binding it assigns.
 */
package app.welcome.confirm

import app.common.dialog.BaseDialogFragment as BaseDialog
import app.startup.storage.KvStore
import app.tools.android.ui.display.screen.ScreenUtils
import app.bootstrap.EventDispatcher
import app.loader.ActivityNavigator
import com.android.client.app.R.layout as LayoutIds
import app.callbacks.layout.Welcome1ConfirmBinding as WelcomeConfirmBinding
import app.startup.storage.KvStore as SpUtils
import app.welcome.confirm.LinkTextViewModel as ConfirmViewModel
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt
import androidx.databinding.ViewDataBinding as oOO0oo00_2
import androidx.lifecycle.ViewModelProvider as oOO000o0

class WelcomeDialog : BaseDialog() {

    companion object {
    }

    private lateinit var binding: WelcomeConfirmBinding

    // Looks up the activity-scoped view model in the store, creating it on first use.
    private val viewModel: ConfirmViewModel by lazy {
        oOO000o0(requireActivity())[ConfirmViewModel::class.java]
    }

    /**
     * A 1080-pixel-wide screen gives 864 pixels; roundToInt rounds the product to the nearest
     * whole pixel.
     */
    override fun getDialogWidth() = 0.8f.times(ScreenUtils.getScreenWidth()).roundToInt()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): oOO0oo00_2 {
        // Inflates with attachToRoot false, leaving the view unattached to group. The lateinit
        // binding is set here and read later in onActivityCreated.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.open__layout_welcome1_confirm, group, false)
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventDispatcher.broadcast(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 217), mapOf(
                    Pair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 87), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 2))))
                // Result -1 marks confirmation, while the cancel button sets -2.
                setResult(-1)
                // One timestamp is taken so that the stored last-shown time and the stored long
                // value match exactly.
                val currentTimeMillis = System.currentTimeMillis()
                SpUtils.instance.setLastShownTime(currentTimeMillis)
                KvStore.putLong(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 141), currentTimeMillis)
                ActivityNavigator.PermissionChecker.onConfirmed()
                // Allows the dismissal to proceed even after the host's state has been saved,
                // where a plain dismiss would throw.
                dismissAllowingStateLoss()

            }
        })
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventDispatcher.broadcast(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 160), mapOf(
                    Pair(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 85), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 38))))
                setResult(-2)
                dismissAllowingStateLoss()
            }
        })
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Replaces the inflated text with the view model's linkified version; the link movement
        // method set next is what lets those links respond to taps.
        binding.tvContent.text =
                viewModel.linkify(binding.tvContent.text)
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        EventDispatcher.broadcast(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 33), mapOf(
            Pair(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 15), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 50))))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Blocks dismissal by back press or an outside touch, so the user closes the dialog
        // through its buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
