/*
 * A dialog in the BaseLoadingDialog style that shows a centered, wrap-sized loading view with an
 * optional message. setMessage may be called before or after onCreate. The text is stored, and
 * onCreate applies it once the view exists by calling setMessage again with the stored value.
 */
package app.toast.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.base.R

/**
 * 用于展示加载的Dialog
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    /**
     * Stays null until onCreate inflates the layout.
     */
    private var messageView: TextView? = null
    private var message: String? = null

    /**
     * 设置内容
     * @param message 内容
     */
    fun setMessage(message: String?) {
        this.message = message
        val messageTxt = messageView
        // Before onCreate the view is null, so the message is only stored.
        messageTxt?.let {
            // A null or empty message hides the text view with GONE so that it takes no space; any
            // other message is set and shown.
            it.visibility = if (!TextUtils.isEmpty(message)) {
                it.text = message
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window wrap its content and sets it to the screen center.
        window?.attributes?.let {
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
        }
        val v = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = v.findViewById(R.id.loading_text_tv)
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        setContentView(v, layoutParams)
        // Applies any message set before the view existed.
        setMessage(message)
    }
}
