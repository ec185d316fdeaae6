/*
 * Transparent dialog fragment that places an ad in its binding's ad container once a stored flag
 * is present, and otherwise dismisses itself at once. onCreateView inflates the layout into
 * cameraController, which onActivityCreated then reads to wire the ad and the close button.
 * Neither a touch outside nor the back key can cancel it; the close button clears logs and reports
 * BUTTON_NEGATIVE through notifyResult before dismissing.
 */
package app.ui.dialog

import app.dialog.launcher.DialogLauncher as AdLoader
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.dialog.BaseDialogFragment
import app.callbacks.utils.DebugLog
import com.client.data.prefs.AppPrefs
import app.storage.prefs.CacheCleaner
import app.ui.R
import app.ui.ad.AdStyleViewHolder as AudioAdapter
import app.ui.databinding.ItemSource
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.ui.databinding.LayoutBinding as oOO0oo00_2

class CameraHomeAdDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView and read in onActivityCreated; reading it before inflation throws
     * because it is lateinit.
     */
    lateinit var cameraController: ItemSource

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): oOO0oo00_2 {
        cameraController = oOO0oo00_2.oo00oo00(inflater, R.layout.camera_home_ad_dialog, container, false, null) as ItemSource
        return cameraController
    }

    /**
     * Alpha is zero, so no backdrop colour is drawn behind the content.
     */
    override fun createBackgroundDrawable(): Drawable = ColorDrawable(0x00000000)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancel is blocked for both paths: touch outside here, and back presses through
        // BackKeyListener2.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())
        // The first time only the flag is stored and the dialog closes; the ad is shown from then on
        val hasAd = AppPrefs.getStore().hasFlag(TextDecoder.decode(byteArrayOf(), 233))
        // hasAd was read before this write, so this opening still takes the dismiss branch below.
        if (!hasAd) {
            DebugLog.logDebug(TextDecoder.decode(byteArrayOf(), 168), TextDecoder.decode(byteArrayOf(), 55))
            AppPrefs.getStore().setFlag(StringDecoder.decode(byteArrayOf(), 168))
        }
        if (hasAd) {
            AdLoader.displayIn(StringDecoder.decode(byteArrayOf(), 121), cameraController.adContainer, this, AudioAdapter(), CloseAction)
        } else {
            dismissAllowingStateLoss()
        }
        // Wired even after the dismiss above; dismissAllowingStateLoss avoids a state-loss
        // exception if state was already saved.
        cameraController.closeButton.setOnClickListener {
            CacheCleaner.instance.clearLogs()
            notifyResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Empty override, so the base implementation is not run.
     */
    override fun setupWindow() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
