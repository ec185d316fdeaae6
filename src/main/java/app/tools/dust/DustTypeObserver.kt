/*
 * Restyles the dust page's two type buttons each time the view model emits a type, after
 * dispatching an event and storing the type in the fragment's cameraThread.
 */
package app.tools.dust

import app.bootstrap.EventDispatcher
import app.main.tools.R
import app.main.tools.databinding.DustFragmentBinding

import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

class DustTypeObserver(
    private val vb: DustFragmentBinding,
    private val fragment: DustFragment
) : Observer<Int> {
    override fun onChanged(type: Int) {
        EventDispatcher.dispatch(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 28)
        )

        // Stored on the fragment so that its mode delegate reads the latest type.
        fragment.cameraThread = type

        // Type 0 selects the primary button and type 1 the secondary. For example, type 1 gives
        // the primary button the normal drawable and the parsed color, and gives the secondary the
        // selected drawable and white text. Any other value leaves both buttons normal.
        vb.tvPrimaryType.background =
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (type == 0) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )

        vb.tvPrimaryType.setTextColor(
            if (type == 0) Color.WHITE
            else Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 75))
        )

        vb.tvSecondaryType.background =
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (type == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )

        vb.tvSecondaryType.setTextColor(
            if (type == 1) Color.WHITE
            else Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 65))
        )
    }

}
