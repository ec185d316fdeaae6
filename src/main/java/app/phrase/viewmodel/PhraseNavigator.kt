/*
 * Handles title bar clicks for a PhraseFragment. The back button finishes the hosting activity.
 * The action button hands a new Intent to the LocalBroadcastManager, which is obtained from the
 * app component's context rather than from the fragment.
 */
package app.phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import lib.titlebar.TitleBar

class PhraseNavigator(private val fragment: PhraseFragment) : TitleBar.ToolbarListener {
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onActionClick() {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .oOoOO000(Intent(StringDecoder.decode(byteArrayOf(), 19)))
    }
}
