package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import core.framework.ui.BaseFragment as CommonFragment

/**
 * Fragment over a data binding that the subclass makes in [createBinding] (any kind of binding); [render] runs
 * once the view exists and [presenter] is the binding while the view lasts.
 */
abstract class PresenterFragment : CommonFragment() {
    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    abstract fun render()

    fun presenter(): ViewDataBinding? = binding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = createBinding(inflater, container)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun setupViews() = render()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
