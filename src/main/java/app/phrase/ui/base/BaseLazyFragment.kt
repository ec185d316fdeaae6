/*
 * Holds back a subclass's first data load until its view has been inflated, the fragment is
 * resumed and it is not hidden. onCreateView, onResume and onHiddenChanged each update one of
 * these conditions and then call tryLazyLoad. tryLazyLoad runs onLazyLoad once and clears
 * needLoad. onCreateView sets needLoad again, so each new view hierarchy gets one fresh load.
 */
package app.phrase.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.lib.ui.base.fragment.BaseFragment

abstract class BaseLazyFragment<T : ViewDataBinding> : BaseFragment<T>() {

    var viewCreated = false
    var resumed = false
    var needLoad = true

    abstract fun onLazyLoad()
    abstract fun getLayoutId(): Int

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): T {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        needLoad = true
        // Inflates with attachToRoot false because the returned root is attached by the fragment
        // framework. The binding is stored before tryLazyLoad, so onLazyLoad can already use it.
        val binding: T = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        this.binding = binding
        viewCreated = true
        tryLazyLoad()
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        onViewDestroyed()
    }

    override fun onViewDestroyed() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) tryLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryLazyLoad()
    }

    override fun onPause() {
        super.onPause()
        // Only resumed is cleared here and needLoad is left as it is, so a load that is still
        // pending runs on the next onResume.
        resumed = false
    }

    // Loads once, as soon as the view exists and the fragment is resumed and visible
    fun tryLazyLoad() {
        if (needLoad && viewCreated && resumed && !isHidden) {
            needLoad = false
            onLazyLoad()
        }
    }
}
