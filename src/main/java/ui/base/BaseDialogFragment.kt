/*
 * Fragment base that owns one loading dialog, built with the fragment's context, and offers
 * showing or updating it, dismissing it, and setting how it may be cancelled. View setup runs
 * setupDialogContent before bindListeners. View teardown calls releaseResources, which does
 * nothing here unless a subclass overrides it.
 */
package ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import app.feed.request.CoroutineUtils
import app.toast.loading.LoadingDialog
import core.framework.ui.BaseFragment

abstract class BaseDialogFragment : BaseFragment() {
    /**
     * requireContext throws when the fragment is not attached, so the dialog must first be read
     * after attachment.
     */
    val dialog = CoroutineUtils.createLazy {
        val context = requireContext()
        LoadingDialog(context)
    }

    fun showMessage(message: String) {
        getDialogView().setMessage(message)
        // Checked so that a message update on a visible dialog only changes its text instead of
        // showing it again.
        if (!getDialogView().isShowing) {
            getDialogView().show()
        }
    }

    fun dismissDialog() {
        if (getDialogView().isShowing) {
            getDialogView().dismiss()
        }
    }

    /**
     * The key listener consumes back presses whatever the flag says, so only outside touches
     * follow cancelable.
     */
    fun setCancelableOnOutsideTouch(cancelable: Boolean) {
        // 焦点在Dialog上时的返回键监听
        getDialogView().setOnKeyListener(BackKeyListener)
        // 点击外部是否取消dialog
        getDialogView().setCanceledOnTouchOutside(cancelable)
    }

    override fun releaseResources() {}

    override fun setupViews() {
        setupDialogContent()
        bindListeners()
    }

    /**
     * 设置Dialog的内容
     */
    abstract fun setupDialogContent()

    /**
     * 逻辑层的监听器绑定
     */
    abstract fun bindListeners()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChangedAction.run()
    }

    fun getDialogView(): LoadingDialog {
        return dialog.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun loadData() {
    }

    object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0
        }
    }

}
