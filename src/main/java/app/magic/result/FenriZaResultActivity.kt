/*
 * Hosts a routed screen. initView makes the window lay out fullscreen, extends it into short-edge
 * display cutouts on Android P and newer, then asks ARouter for the page at a path from a helper
 * call and adds it over the root content view with a fade.
 */
package app.magic.result

import core.framework.ui.BaseBinderMapper
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/magic/camera/result/main")
class FenriZaResultActivity : BaseBinderMapper() {

    override fun initView() {
        window.apply {
            val view = MessageFormatter.getDecorChild(byteArrayOf(), 197, this, 0)
            MessageFormatter.setSystemUi(byteArrayOf(), 29, view, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // The cutout mode field exists only from API 28, so older devices keep their default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // Plain assignment replaces every flag on the decor view, leaving only the light
            // status bar and fullscreen layout.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The routed page is shown only when it is a fragment
        (ARouter.getInstance().build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 7)).navigation() as? Fragment)?.let {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The tag is the fragment's simple class name, so it can be found again by that
                // tag.
                add(android.R.id.content, it, it.javaClass.simpleName)
            }.commit()
        }
    }
}
