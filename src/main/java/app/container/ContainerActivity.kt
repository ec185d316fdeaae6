/*
 * Hosts a fragment that is picked at runtime by route name. initView lets content draw under the
 * status bar and into display cutouts. initData reads a route string from the intent extras and
 * removes one other extra key. It then has ARouter build that route with the remaining extras as
 * arguments. A Fragment result is shown in containerId through FragmentLogger. In every failure
 * case (no extras, no name, no fragment) it pops the back stack if it has entries, otherwise it
 * finishes.
 */
package app.container

import app.callbacks.utils.DebugLog
import app.callbacks.utils.FragmentLogger
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.ui.core.common.R
import core.framework.ui.BaseBinderMapper

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseBinderMapper() {

    override fun initView(savedInstanceState: Bundle?) {
        // Unlike a full immersive mode, these flags keep the status bar visible and only let
        // content lay out behind it.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutAttributes = window.attributes
            layoutAttributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutAttributes
        }
        val actionBar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initData() {
        var fragment: Fragment? = null

        val extras = intent.extras
        if (extras == null) {
            DebugLog.logInfo(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 178),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 224)
            )
        } else {
            // One extra key names the route. A different key is then removed, so it is not
            // forwarded to the target.
            val fragmentName = extras.getString(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 80)
            )
            if (fragmentName == null) {
                DebugLog.logInfo(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 77),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 248)
                )
            } else {
                DebugLog.logDebug(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 184),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 41) + fragmentName
                )
                extras.remove(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 51)
                )
                // Anything the route resolves to that is not a fragment is ignored
                fragment = ARouter.getInstance().build(fragmentName).with(extras).navigation()
                        as? Fragment
            }
        }

        DebugLog.logDebug(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 93),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 134) + fragment
        )

        // Example: an intent with no extras gives a null fragment. With a backStackEntryCount of
        // 0, the activity finishes; with 2, one entry is popped and the activity stays.
        if (fragment != null) {
            FragmentLogger.showFragment(supportFragmentManager, fragment, this.containerId, "")
        } else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Defaults to the window's content frame. Subclasses can override it to place the fragment in
     * their own view.
     */
    open val containerId: Int
        get() = android.R.id.content

    companion object {
        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 166)
        }
    }
}
