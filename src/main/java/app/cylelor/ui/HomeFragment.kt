/*
 * Hosts the cleanup screen. setupDialogContent stores the dialog factory and starts watching
 * SelectionManager's selection. bindListeners embeds a CyleLorFragment in fra_container and wires
 * the delete and action buttons. The view model is shared at activity scope.
 */
package app.cylelor.ui

import androidx.lifecycle.ViewModelProvider
import app.ads.loader.AdLoader
import app.cleanup.R
import app.cleanup.databinding.HomeBinding
import app.clean.viewmodel.CleanStateModel
import app.clean.viewmodel.CleanStateModel.CleanStateModelFactory
import app.files.view.TabDialogFactory
import app.selection.SelectionManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import ui.binding.BaseBindingFragment

class HomeFragment: BaseBindingFragment<HomeBinding, CleanStateModel>() {
    lateinit var navigator: TabDialogFactory
    lateinit var pendingAction: Runnable
    lateinit var listener: AdLoader

    override fun setupDialogContent() {
        navigator = TabDialogFactory
        // Passing this fragment as the owner ties the subscription to its lifecycle.
        SelectionManager.getInstance().selectedLiveData.observe(this, ListEmptyObserver2(this))
    }

    /**
     * Scoped to the activity, so other fragments in the same activity get this same
     * CleanStateModel instance.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity(), CleanStateModelFactory())
            .get(CleanStateModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun bindListeners() {
        val selection = arrayListOf<Int>()
        selection.add(1)
        val fragment = CyleLorFragment.factory.newInstance(selection, true, TextDecoder.decode(byteArrayOf(), 84))
        // Uses the activity's fragment manager, so the child replaces whatever currently fills
        // fra_container in the activity layout.
        requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fra_container, fragment)
                .commit()

        getBinding(this).deleteButton.setOnClickListener(DeleteClickListener(this))
        getBinding(this).actionButton.setOnClickListener(ActionClickListener(this))
    }

    override fun loadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getBinding(host: HomeFragment) = host.getBinding() as HomeBinding
    fun getModel(host: HomeFragment) = host.getViewModel() as CleanStateModel
}
