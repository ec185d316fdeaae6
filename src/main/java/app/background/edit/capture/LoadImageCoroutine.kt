/*
 * Loads the image named by imageKey with Glide into the host's background image view; the suspend
 * argument is ignored.
 */
package app.background.edit.capture

import app.background.R
import com.bumptech.glide.Glide
import java.util.Objects

internal class LoadImageCoroutine(val owner: AppContext, val imageKey: String) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        val host = owner.host
        // A null host throws a NullPointerException with this message before Glide is reached.
        Objects.requireNonNull(host,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the " + "Fragment is attached or after the Fragment is destroyed).")
        val requestBuilder = Glide.get(host).requestManagerRetriever.get(host).load(imageKey).oOooOOO0()
        // The builder gets the view's current drawable and a failure drawable, and into() then
        // starts the request on that same view.
        requestBuilder.o00O0Ooo(
            owner.host.binding.backgroundImage.drawable
        ).o0OoO00O(R.drawable.change_bg_img_fail_mid)
            .into(owner.host.binding.backgroundImage)
    }
}
