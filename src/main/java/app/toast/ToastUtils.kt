/*
 * Shows short, centered toasts built from a custom text layout, either straight away or by posting
 * to the main thread.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.binding.base.R
import app.context.getAppContext

object ToastUtils {

    /**
     * The main-looper Handler is built lazily, on first use.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 用于显示小黑色toast的utils
     */
    fun showToast(text: CharSequence?) {
        // Null text shows nothing.
        if (text == null) {
            return
        }
        // Uses the application context, so no Activity is needed, but it must run on a thread with
        // a Looper, which showToastOnMainThread ensures.
        val toast = Toast(getAppContext())
        val textView = LayoutInflater
                .from(getAppContext())
                .inflate(R.layout.base_black_toast, null) as TextView
        textView.text = text
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showToastOnMainThread(message: CharSequence?) {
        // The post returns at once; the toast appears later, on the main thread.
        mainHandler.post {
            showToast(message)
        }
    }

    /** [showToast] under the name the magic result page calls it by. */
    fun show(text: CharSequence?) = showToast(text)
}
