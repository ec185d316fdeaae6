package app.core.module.ad.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Fragment whose view is a data binding that the subclass creates; [initView] runs once the view exists,
 * [onEmptyState] once it is gone.
 */
abstract class BaseBindingFragment : Fragment() {

    var binding: ViewDataBinding? = null
        private set

    abstract fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    open fun initView() {}

    /** Runs after [initView]. */
    open fun initData() {}

    open fun onEmptyState() {}

    /** The scope of the fragment's view: its jobs end with the view. */
    fun uiScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    /** The view's binding; only while the fragment has its view. */
    fun requireBinding(): ViewDataBinding =
        binding ?: throw IllegalStateException("$this has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
        onEmptyState()
    }
}
