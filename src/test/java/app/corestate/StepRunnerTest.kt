/*
 * Checks the fragment lifecycle of com.app.common.steps.StepRunner. The subclass's step hooks
 * answer true at once and record the loading flag they see. After the fragment is committed and
 * the looper idles, the runner must: turn loading on; call the started, finished and first-step
 * hooks in that order while loading stays on; then turn loading off. The subclass supplies the
 * title layout and a RegistryViewModel from ViewModelFactory, and binds no listeners.
 */
package app.corestate

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.media.model.ResultCallback
import app.state.viewmodel.RegistryViewModel
import app.state.viewmodel.ViewModelFactory
import com.android.client.app.R
import com.app.common.steps.StepRunner
import feature.open.main.databinding.OpenActivityContainerTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepRunnerTest {

    /** A step page that answers each step at once and notes what it sees. */
    class StepsFragment : StepRunner<OpenActivityContainerTitleBinding, RegistryViewModel>() {
        val events = mutableListOf<String>()
        /**
         * Mirrors the last value passed to setLoading, so each step can record whether loading was
         * on when it was called.
         */
        private var loading = false

        override fun setLoading(isLoading: Boolean) {
            loading = isLoading
            events += "loading=$isLoading"
        }

        override fun onStepStarted(callback: ResultCallback<Boolean>) = step("started", callback)

        override fun onStepFinished(callback: ResultCallback<Boolean>) = step("finished", callback)

        override fun observeFirstStep(callback: ResultCallback<Boolean>) = step("first", callback)

        private fun step(name: String, callback: ResultCallback<Boolean>) {
            events += "$name(loading=$loading)"
            // The callback is answered synchronously, before the hook returns. The event list
            // shows whether the runner moves on to the next step.
            callback.accept(true)
        }

        override fun bindListeners() {}

        override fun createViewModel(): RegistryViewModel = ViewModelFactory().create(RegistryViewModel::class.java)

        override fun getLayoutId(): Int = R.layout.open_activity_container_title
    }

    @Test
    fun runsItsStepsInOrderWhileLoading() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = StepsFragment()
        // commitNow runs the add transaction at once. The idle that follows runs anything the
        // fragment posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("loading=true", "started(loading=true)", "finished(loading=true)", "first(loading=true)", "loading=false"),
            fragment.events,
        )
    }
}
