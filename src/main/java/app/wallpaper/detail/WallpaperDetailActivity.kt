/*
 * Shows a wallpaper detail page. initData reads a start position and a wallpaper list from the
 * launching intent into two fields, and initView then sets the window up for fullscreen and
 * short-edge cutout layout and passes both values on to a routed page. That page is shown only if
 * ARouter returns a Fragment, which is added over the root content view. initView only forwards
 * what is in the fields, so initData must have run first, or the defaults of 0 and an empty list
 * are passed.
 */
package app.wallpaper.detail

import com.common.base.ui.page.activity.BaseBinderMapper
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as AppLogger
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseBinderMapper() {

    /**
     * Index of the wallpaper to start on; stays 0 until initData sets it.
     */
    var position = 0;
    /**
     * The empty default is replaced by the list from the intent in initData.
     */
    var wallpapers: List<Any> = arrayListOf()

    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // The !! throws when the intent has no extras, so this screen can't open without them. A
        // missing int key yields 0.
        position = extras?.getInt(TextDecoder.decode(byteArrayOf(), 114))!!
        // Throws when the list extra is absent. The list's items are stored as they are.
        wallpapers = extras.getParcelableArrayList<Parcelable>(TextDecoder.decode(byteArrayOf(), 251))!!
    }

    override fun initView() {
        window.apply {
            val view = MessageFormatter.getDecorChild(byteArrayOf(), 197, this, 0)
            MessageFormatter.setSystemUi(byteArrayOf(), 29, view, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // The cutout mode field exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            MessageFormatter.setSystemUi(byteArrayOf(), 19, decorView, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        AppLogger.e(TextDecoder.decode(byteArrayOf(), 130))
        // The routed page is shown only when it is a fragment
        (ARouter.getInstance().build(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 67))
                .withInt(TextDecoder.decode(byteArrayOf(), 104), position)
                .withParcelableArrayList(TextDecoder.decode(byteArrayOf(), 145), wallpapers as ArrayList<out android.os.Parcelable>).navigation() as? Fragment)
                ?.let {
                    // The fragment already carries the position and the list as route arguments.
                    // Here it is only added with a fade, tagged by its simple class name.
                    supportFragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        add(android.R.id.content, it, it.javaClass.simpleName)
                    }.commit()
                }
    }
}
