/*
 * Hosts a fragment that is opened by route and shown full screen. onInit copies a position, a mode
 * and a parcelable list from the intent extras into fields and updates two persisted entries.
 * setupContent then styles the window, logs an event and passes the same three values to the
 * fragment it attaches, so the fields carry intent values only once onInit has run.
 */
package app.background

import app.camera.image.MmkvHolder
import app.bootstrap.EventDispatcher
import core.framework.ui.BaseBinderMapper as BaseActivity
import com.guard.calls.reflect.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : BaseActivity() {

    var pos = 0
    var mode = 0
    var list: List<Any> = mutableListOf()

    override fun onInit(bundle: Bundle?) {
        val extras = intent.extras
        // The !! throws when the intent has no extras, while a missing int key yields 0 for pos
        // and mode.
        pos = extras?.getInt(StringDecoder.decode(byteArrayOf(), 16))!!
        mode = extras.getInt(StringDecoder.decode(byteArrayOf(), 103))
        // Throws when the list extra is absent.
        list = extras.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 34))!!
        // Increment the stored counter and set the stored flag
        MmkvHolder.getInstance().kv.encode(StringDecoder.decode(byteArrayOf(), 246), MmkvHolder.getInstance().kv.decodeInt(StringDecoder.decode(byteArrayOf(), 90), 0) + 1)
        // Stores the flag as true on every init.
        MmkvHolder.getInstance().kv.encode(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 14), true)
    }

    override fun setupContent() {

        window.apply {
            val view = MessageFormatter.invokeOnWindow(byteArrayOf(), 197, this, 0)
            MessageFormatter.invokeOnView(byteArrayOf(), 29, view, 1280)
            // Cutout mode exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // This assignment replaces any earlier visibility flags and lays content out under the
            // status bar, whose icons are drawn dark.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 44))

        val f = ARouter
            .getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 106))
            .withInt(StringDecoder.decode(byteArrayOf(), 201), pos)
            .withInt(StringDecoder.decode(byteArrayOf(), 130), mode)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 237), list as ArrayList<out Parcelable>)
            .navigation() as? Fragment

        f?.let {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment goes into the activity's root content view, tagged with its simple
                // class name.
                add(android.R.id.content, f, it::class.java.simpleName)
            }.commit()
        }
    }
}
