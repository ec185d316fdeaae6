package common.base.helper

import com.framework.shared.app.base.helper.StepChain
import kotlin.coroutines.Continuation

/**
 * [StepChain] in the shape the video clean page and the second splash build it: steps are classes, added with [add]
 * (or [addStep]) and run by [run]; [onAborted] runs when a step answers false, [onFinished] when every step answered true.
 */
class StepRunner(onAbort: Runnable?) {
    var onAborted: Runnable? = onAbort
    var onFinished: Runnable? = null

    private val chain = StepChain { onAborted?.run() }

    fun add(step: Step) {
        chain.addStep(step)
    }

    fun addStep(step: Step) = add(step)

    suspend fun run(): Boolean {
        val done = chain.runSteps()
        if (done) onFinished?.run()
        return done
    }

    abstract class Step : StepChain.Step

    class StepContinuation(continuation: Continuation<Boolean>) {
        private val inner = StepChain.StepContinuation(continuation)

        fun resume(result: Boolean) {
            inner.resume(result)
        }
    }
}
