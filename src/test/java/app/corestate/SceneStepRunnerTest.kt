/*
 * Drives an app.base.helper StepRunner through two steps on one activity. The first step stores
 * its continuation instead of resuming it. The run is launched, cancelled, and only then is the
 * stored continuation resumed. The expected record shows that the abort and finish actions ran,
 * while the complete action and the second step did not.
 */
package app.corestate

import androidx.appcompat.app.AppCompatActivity
import app.base.helper.StepRunner
import app.base.helper.addStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The scene page's step runner: a run cancelled while a step waits stops there and runs its abort and finish actions. */
@RunWith(RobolectricTestRunner::class)
class SceneStepRunnerTest {

    @Test
    fun aCancelledRunStopsAtTheWaitingStepAndRunsItsAbortAndFinishActions() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val done = mutableListOf<String>()
        val runner = StepRunner { done += "abort" }
        runner.completeAction = Runnable { done += "complete" }
        runner.finishAction = Runnable { done += "finish" }
        var waiting: Continuation<Unit>? = null
        addStep(page, runner) { waiting = it }
        addStep(page, runner) {
            done += "second"
            it.resume(Unit)
        }

        // Dispatchers.Unconfined runs execute() on this thread up to its first suspension, so the
        // first step has already stored its continuation when cancel is called.
        val run = CoroutineScope(Dispatchers.Unconfined).launch { runner.execute() }
        run.cancel()
        // The !! fails if the runner never reached the first step. Resuming only after the cancel
        // is the order the asserted record depends on.
        waiting!!.resume(Unit)

        assertEquals(listOf("abort", "finish"), done)
    }
}
