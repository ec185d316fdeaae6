/*
 * Shows one group of pending tasks from a ScenesViewModel shared with the hosting activity. The
 * screen has a title, an optional URL line and a RecyclerView of TaskItem rows. createViewModel
 * fetches the model from the activity's store. observeViewModel subscribes to pendingTasks with
 * the view lifecycle owner, so each emission rewrites the header and replaces the whole list.
 */
package app.task.ui

import android.view.View
import com.app.scenes.R
import com.app.scenes.databinding.ScenesFragmentTaskBinding
import com.app.scenes.model.TaskItem
import app.scenes.adapter.TaskDelegate
import app.scenes.ui.lottie.ScenesViewModel
import com.app.scenes.ui.main.ScenesViewModelFactory
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import app.feed.request.CoroutineUtils
import com.drakeet.multitype.MultiTypeAdapter
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.lifecycle.ViewModel as oo00o000
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class TaskListFragment() : BaseBindingFragment<ScenesFragmentTaskBinding, ScenesViewModel>() {

    companion object {
        init {
            // 类加载时解码一次, 结果不保留
            TextDecoder.decode(byteArrayOf(), 173)
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_task

    override fun setupDialogContent() {}

    override fun loadData() {}

    override fun bindListeners() {
        // A vertical LinearLayoutManager is attached here, while the adapter is attached only when
        // the first group arrives.
        binding.rvTasks.layoutManager = o0OOoo0o_2(context)
    }

    /**
     * Because the activity owns the store, other fragments in the same activity that request
     * ScenesViewModel get this same instance.
     */
    override fun createViewModel(): ScenesViewModel {
        // 从Activity的ViewModelStore中取出或创建共享的ScenesViewModel
        return oOO000o0(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * Adapter for pending tasks list
     */
    val adapterLazy: Lazy<MultiTypeAdapter> = CoroutineUtils.createLazy {
        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(TaskItem::class, TaskDelegate())
        multiTypeAdapter
    }

    /**
     * The MultiTypeAdapter, with its TaskDelegate registration, is built on the first read of this
     * property.
     */
    val adapter by adapterLazy

    override fun observeViewModel() {
        super.observeViewModel()

        // Observe pending grouped tasks LiveData
        viewModel.pendingTasks.ooooOOOo(viewLifecycleOwner) { groupedTasks ->
            groupedTasks?.let { group ->
                // Update group name
                binding.tvTitle.text = group.name

                // Update group URL
                if (group.url.isNotEmpty()) {
                    binding.tvUrl.text = group.url
                    binding.tvUrl.visibility = View.VISIBLE
                } else {
                    // GONE takes the URL view out of the layout, so an empty url leaves no blank
                    // gap.
                    binding.tvUrl.visibility = View.GONE
                }

                // Update tasks list
                val tasks = group.items ?: emptyList()

                // 只在列表还没有adapter时设置一次
                if (MessageFormatter.lookup(byteArrayOf(), 102, binding.rvTasks) == null) {
                    binding.rvTasks.adapter = adapter
                }

                // The full list is swapped without diffing, so notifyDataSetChanged redraws every
                // row. A null items list becomes empty, which clears the old rows instead of
                // keeping them.
                adapter.items = tasks
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
