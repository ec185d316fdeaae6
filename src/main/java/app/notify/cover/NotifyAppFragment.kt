package app.notify.cover

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.binding.databinding.NotifyAppBinding
import app.notify.adapter.AppNotifyAdapter
import app.store.model.Thumbnail
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import ui.binding.BaseViewModel
import ui.binding.LayoutBindingFragment

/**
 * The notification cleaner's per-app switches: lists the apps ([NotifyAppViewModel.apps], through [ListChangeObserver]);
 * a row's tap or its switch turns the app's collecting on or off ([NotifyItemToggleListener]), kept in MMKV.
 */
@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : LayoutBindingFragment<NotifyAppBinding>() {

    val adapter by lazy { AppNotifyAdapter() }

    override fun getLayoutId(): Int = R.layout.notify_fragment_app

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[NotifyAppViewModel::class.java]

    override fun setupViews() {
        binding.titleBar.setCallbacks({ requireActivity().finish() }, {})

        val toggle = NotifyItemToggleListener(this)
        adapter.setOnItemClickListener(toggle)
        adapter.setOnItemChildClickListener { a, view, position -> toggle.onItemClick(a, view, position) }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotifyAppFragment.adapter
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (getViewModel() as NotifyAppViewModel).apps.observe(viewLifecycleOwner, ListChangeObserver(this))
    }

    override fun loadData() {
        (getViewModel() as NotifyAppViewModel).loadApps()
    }

    override fun onEmptyState() {
        // no-op
    }
}

/** Shows the listed apps (the observer hands them over as the list it observes). */
@Suppress("UNCHECKED_CAST")
fun AppNotifyAdapter.updateItems(items: List<Any?>) = setList(items as List<Thumbnail>)

/** The shared Gson, under the name the toggle listener reads it by. */
val Gson.value: Gson
    get() = this
