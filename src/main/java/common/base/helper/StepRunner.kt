package common.base.helper

import com.framework.shared.app.base.helper.StepChain
import kotlin.coroutines.Continuation

/** [StepChain] in the shape the video clean page builds it: steps are classes, added with [add] and run by [run]. */
class StepRunner(onAbort: Runnable?) {
    private val chain = StepChain(onAbort)

    fun add(step: Step) {
        chain.addStep(step)
    }

    suspend fun run(): Boolean = chain.runSteps()

    abstract class Step : StepChain.Step

    class StepContinuation(continuation: Continuation<Boolean>) {
        private val inner = StepChain.StepContinuation(continuation)

        fun resume(result: Boolean) {
            inner.resume(result)
        }
    }
}
