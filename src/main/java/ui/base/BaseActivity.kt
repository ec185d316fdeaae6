/*
 * Base activity that splits startup into steps: content setup sets the layout from getLayoutId,
 * and initialization runs initViews before setListeners, so listeners can rely on views already
 * prepared.
 */
package ui.base

import android.os.Bundle
import app.feed.request.CoroutineUtils
import app.toast.loading.LoadingDialog
import core.framework.ui.BaseBinderMapper

abstract class BaseActivity : BaseBinderMapper() {

    /**
     * Read through getLoadingDialog; the dialog is built with this activity as its context.
     */
    val loadingDialogLazy = CoroutineUtils.createLazy { LoadingDialog(this) }

    fun getLoadingDialog(): LoadingDialog {
        return loadingDialogLazy.value
    }

    override fun onSetupContent() {
        inflateContent()
    }

    open fun inflateContent() {
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    override fun onInitialize(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
        setListeners()
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun setListeners()
}
