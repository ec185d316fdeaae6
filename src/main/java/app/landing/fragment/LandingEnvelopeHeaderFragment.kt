/*
 * Shows a sorted list of PrioritizedEntry rows in a header fragment that shares the activity's
 * ScenesViewModel. setupDialogContent copies the entries when the scene manager is a CoolingCard.
 * bindListeners then gives a sorted copy to the adapter from EnvelopeAdapterFactory, so rows only
 * appear if setupDialogContent ran first.
 */
package app.landing.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.scenes.R
import app.core.scenes.cleaner.card.cooling.CoolingCard
import app.core.scenes.databinding.LandingEnvelopeBinding
import app.core.scenes.landing.main.LandingViewModelFactory
import app.scenes.ui.lottie.ScenesViewModel
import app.message.PrioritizedEntry
import ui.binding.BaseBindingFragment
import java.util.Collections

class LandingEnvelopeHeaderFragment : BaseBindingFragment<LandingEnvelopeBinding, ScenesViewModel>() {
    /**
     * Stays null unless the scene manager is a CoolingCard. An empty or null list leaves the
     * adapter with no rows.
     */
    private var items: List<PrioritizedEntry>? = null;

    override fun setupDialogContent() {
        val sceneManager = viewModel.getSceneManager()
        if (sceneManager is CoolingCard) {
            items = sceneManager.items
        }
    }

    override fun createViewModel(): ScenesViewModel { // 从Activity获取共享的ViewModel
        return ViewModelProvider(
            requireActivity(),
            LandingViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_envelope

    override fun bindListeners() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))


        val adapter by lazy(EnvelopeAdapterFactory)


        binding.recyclerView.setAdapter(adapter)
        if (items != null && items!!.isNotEmpty()) {
            // toMutableList makes a new list, so sorting never reorders the scene manager's own
            // list. The order comes from PrioritizedEntry's compareTo.
            val sortedItems = items!!.toMutableList()
            if (sortedItems.size > 1) {
                Collections.sort(sortedItems)
            }
            adapter.items = sortedItems
        }
        adapter.notifyDataSetChanged()
    }

    fun initObservers() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
