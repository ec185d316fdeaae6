package base.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import core.framework.ui.BaseFragment

/** A page over the binding that [createView] makes ([mBinding]); [onDataReset] runs when its view is gone. */
abstract class DefaultFragment<T : ViewBinding> : BaseFragment() {

    lateinit var mBinding: T

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup?): T

    abstract fun onDataReset()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mBinding = createView(inflater, container)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDataReset()
    }
}
