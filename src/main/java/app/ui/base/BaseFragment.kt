package app.ui.base

import android.content.Context
import android.os.Bundle
import app.bootstrap.CommonFragment
import app.ui.AnimationSession
import app.util.ToastUtil

abstract class BaseFragment : CommonFragment() {

    private var firstResumeDone = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as AnimationSession
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter().uiState.observe(this, UiStateObserver<UiState>(this))
    }

    override fun onResume() {
        super.onResume()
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

    override fun onViewCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onViewCleanup()
    }
}
