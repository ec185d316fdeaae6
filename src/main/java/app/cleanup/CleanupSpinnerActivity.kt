/*
 * Shows a drop-down list of five decoded strings and toggles the list's visibility on touch and
 * focus. onCreate fills the list, wraps it in an ArrayAdapter with separate closed-item and
 * drop-down layouts, binds it to the spinner, and then attaches the listeners. Touching the
 * spinner hides it, and any focus change shows it again. Selection callbacks do nothing, and the
 * touch and focus listeners are single shared instances held in companion objects.
 */
package app.cleanup

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import core.cleanup.resources.main.R
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.util.ArrayList

class CleanupSpinnerActivity : Activity() {
    /**
     * Stays null until onCreate looks it up, and the later non-null assertions assume the layout
     * contains spinner1.
     */
    var spinner:Spinner? = null
    var adapter: ArrayAdapter<String>? = null
    val items: MutableList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)

        // Entries appear in the order they are added, so position 0 in the selection callback is
        // this first string.
        items.add(StringCodec.decode(byteArrayOf(), 84))
        items.add(StringCodec.decode(byteArrayOf(), 32))
        items.add(TextDecoder.decode(byteArrayOf(), 179))
        items.add(StringCodec.decode(byteArrayOf(), 55))
        items.add(TextDecoder.decode(byteArrayOf(), 120))
        //获取Spinner控件
        spinner = findViewById<Spinner>(R.id.spinner1)
        //创建ArrayAdapter对象
        this.adapter = ArrayAdapter<String>(this, R.layout.simple_spinner_item, items)
        //设置下拉列表选项的样式
        adapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        //为Spinner绑定适配器
        spinner!!.adapter = adapter
        //添加事件监听
        spinner!!.onItemSelectedListener = SpinnerItemSelectedListener()
        // Both listeners come from companion instances, so every spinner using them shares the
        // same listener objects.
        spinner!!.setOnTouchListener(SpinnerTouchListener.instance)
        spinner!!.onFocusChangeListener = SpinnerFocusListener.instance
    }

    class SpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    class SpinnerTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            // Returning false leaves the event unconsumed, so the spinner's own touch handling
            // still runs after it is hidden.
            v.visibility = View.INVISIBLE
            return false
        }

        companion object {
            val instance = SpinnerTouchListener()
        }
    }

    class SpinnerFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The focus listener ignores hasFocus, so gaining and losing focus both make the view
            // visible again.
            v.visibility = View.VISIBLE
        }

        companion object {
            val instance = SpinnerFocusListener()
        }
    }
}
