/*
 * Starts an image load from the host activity, reading its imagePath and passing the binding's
 * viewModel as the last argument of the chain.
 */
package app.background.edit.capture

import app.background.edit.BackgroundEditActivity
import java.util.Objects

class ImageLoadCoroutine(val host: BackgroundEditActivity) {

    fun loadImage() {
        // Fails with this message if host is null, before the chain below is built.
        Objects.requireNonNull(
            host,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        O00000O0.o0o0000o.oOooO00O.oOO0o0OO.oOoOO000(host).o0o0000o.oOooOOO0(host).oooO000(host.imagePath)
            .oOO0OO0o(host.getBinding().viewModel)
    }
}
