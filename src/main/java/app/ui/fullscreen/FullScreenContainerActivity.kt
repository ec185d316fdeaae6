/*
 * Sets up a full-screen container screen reached through ARouter by its route path. During onInit
 * it passes the window's decor view to a helper and, from Android P on, lets content extend into
 * display cutouts.
 */
package app.ui.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.container.ContainerActivity

@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity : ContainerActivity() {
    override fun onInit(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.ooOOoOOo(byteArrayOf(), 180, decorView, 5638)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // SHORT_EDGES lets the window lay out into cutout areas on the short edges of the
            // screen. Assigning the attributes back to the window is what applies the edited copy.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }
}
