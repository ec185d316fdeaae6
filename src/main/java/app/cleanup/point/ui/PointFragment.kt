/*
 * Shows a routed list of Label items with a count and an empty-state hint. bindListeners sets the
 * title, a vertical layout manager and a grey divider. setupDialogContent observes the view
 * model's points LiveData, then starts loading them on the view model's coroutine scope. Each
 * emission rebinds the lazily built adapter, refreshes it and updates the count.
 */
package app.cleanup.point.ui

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.cleanup.binding2.R
import app.cleanup.binding2.databinding.PointBinding
import app.cleanup.item2.CleanupAdapter
import app.message.Label
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.recyclerview.widget.DividerItemDecoration as OooOO0o_2
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.lifecycle.Observer as oo00oo00
import O00000O0.oooOooOO.oOooO00O.oOO0OO0o
import app.base.core.lib.common.widget.drawable.DividerDecoration as o0OoooOo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Built on first use: the CleanupAdapter section gets a FixItClickListener holding this
     * fragment, and is handed to o0OoO00O with Label::class.java.
     */
    private val pointAdapter: oOO0OO0o by lazy {
        oOO0OO0o().apply {
            val section = CleanupAdapter()
            section.itemClickListener = FixItClickListener(this@PointFragment)
            o0OoO00O(Label::class.java, section)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return oOO000o0(this).get(PointViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    override fun onLazyLoad() {
    }

    override fun setupDialogContent() {
        (viewModel as PointViewModel).points.observe(
            this,
            object : oo00oo00<List<Label>> {
                override fun onChanged(list: List<Label>) {
                    // Each emission reassigns the adapter, passes it the new list and redraws
                    // every row through notifyDataSetChanged; for three labels the count text
                    // reads "3".
                    with(pointBinding().recyclerView) {
                        setAdapter(pointAdapter)
                        pointAdapter.o0o0000o(list)
                        pointAdapter.notifyDataSetChanged()
                    }
                    pointBinding().countText.text = list.size.toString()
                    // The hint text is written only for an empty list and is otherwise left as it
                    // was.
                    if (list.isEmpty()) {
                        pointBinding().hintText.text = StringDecoder.decode(byteArrayOf(), 246)
                    }
                }
            }
        )

        val pointViewModel = viewModel as PointViewModel
        // The first read of pointsDelegate.value creates the SecurityRepoHolder, which is passed
        // the points LiveData; the work is cancelled when the view model is cleared.
        pointViewModel.viewModelScope.launch {
            pointViewModel.pointsDelegate.value.loadPoints(pointViewModel.points)
        }
    }

    override fun bindListeners() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 171)

        with(pointBinding().recyclerView) {
            layoutManager = o0OOoo0o_2(this@PointFragment.context)
            addItemDecoration(
                OooOO0o_2(
                    context,
                    1
                ).apply {
                    setDrawable(
                        o0OoooOo(1).apply {
                            // The hex literal is beyond Int range and so is a Long; toInt() keeps
                            // its 32 ARGB bits, which give a fully opaque grey.
                            O00000O0_4 = 0xFFC8C8C8.toInt()
                        }
                    )
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun pointBinding(): PointBinding = binding as PointBinding

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
