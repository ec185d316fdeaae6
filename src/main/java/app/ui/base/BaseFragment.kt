/*
 * Base for fragments driven by a view model's UiState: onCreate subscribes a UiStateObserver to
 * presenter().uiState, which calls the loading and toast hooks here, while onFirstResume and
 * onViewCleanup run at fixed lifecycle points.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import core.framework.ui.BaseFragment as CommonFragment
import core.framework.ui.BaseBinderMapper as AnimationSession
import app.toast.ToastUtils as ToastUtil

abstract class BaseFragment : CommonFragment() {

    private var firstResumeDone = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host context is not an AnimationSession.
        val activity = context as AnimationSession
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter().uiState.observe(this, UiStateObserver<UiState>(this))
    }

    override fun onResume() {
        super.onResume()
        // The flag is not saved, so a recreated fragment runs onFirstResume again.
        if (!firstResumeDone) {
            firstResumeDone = true
            onFirstResume()
        }
    }

    open fun onFirstResume() {}

    open fun onShowLoading() {}

    open fun onCloseLoading() {}

    open fun showToast(msg: String) {
        ToastUtil.showToast(msg)
    }

    abstract fun presenter(): BaseViewModel

    open fun onViewCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onViewCleanup()
    }
}
