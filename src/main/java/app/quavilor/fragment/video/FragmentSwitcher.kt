/*
 * Handles a VideoFragment result: it casts the result to Response2, logs it, then branches on the
 * body. A non-null body is shown as a Fragment in fragmentContainer after CallBridge runs on
 * contentLayout; a null body sets up the player container, hides the placeholder and shows the
 * message.
 */
package app.quavilor.fragment.video

import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.utils.DebugLog
import app.callbacks.utils.FragmentLogger
import app.media.model.Response2
import app.media.model.ResultCallback
import com.app.module.main.databinding.FragmentVideoBinding
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as CallBridge
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class FragmentSwitcher<T>(@JvmField val owner: VideoFragment) : ResultCallback<Any> {

    override fun accept(result: Any) {

        // Any result that is not a Response2 throws ClassCastException here, before logging.
        val response = result as Response2<*>

        DebugLog.logDebug(
            tag = StringDecoder.decode(byteArrayOf(), 173),
            message = StringDecoder.decode(byteArrayOf(), 237) + response
        )
        val mode = VideoFragment.DEFAULT_MODE
        // A body that is not a Fragment also throws here.
        val fragment = response.body as Fragment?

        if (fragment != null) {

            CallBridge.call(
                byteArrayOf(),
                91,
                (owner.getBinding() as FragmentVideoBinding).contentLayout,
                8
            )
            FragmentLogger.showFragment(
                owner.childFragmentManager,
                fragment,
                (owner.getBinding() as FragmentVideoBinding).fragmentContainer.id,
                ""
            )
        } else {

            // A null message is shown as empty text.
            owner.initPlayerContainer()

            (owner.getBinding() as FragmentVideoBinding).placeholderView.visibility = View.GONE

            (owner.getBinding() as FragmentVideoBinding).messageText.text = response.message ?: ""
        }
    }
}
