/*
 * Shows the first id from the scene manager's pickTopThree as tappable text. Tapping the text
 * starts a report task for that id through CleanTaskFactory.
 */
package app.clean.landing

import androidx.lifecycle.ViewModelProvider
import app.binding.R
import app.binding.ReportBinding
import app.cleaner.CleanTaskFactory
import app.scenes.ui.lottie.LandingViewModel
import app.scenes.ui.lottie.ScenesViewModel
import app.storage2.EventReporter
import ui.binding.BaseBindingFragment

class ReportLandingFragment :
    BaseBindingFragment<ReportBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), LandingViewModel()).get(ScenesViewModel::class.java)
    }

    override fun setupDialogContent() {
    }

    override fun bindListeners() {
        val listTop = viewModel.getSceneManager().pickTopThree()
        // A null list leaves id null, which gives empty text and a click that does nothing. An
        // empty list makes get(0) throw.
        val id = listTop?.get(0)
        binding.textView.text = id?.let { viewModel.getSceneManager().getNameById(it) }
        binding.textView.setOnClickListener {
            // Id 19 also resets EventReporter before the report task runs.
            if (id == 19) {
                EventReporter.reportReset()
            }
            id?.let {
                CleanTaskFactory.createReport().handle(requireContext(), it)
            }
        }
    }

    fun observeData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
