package com.framework.shared.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after another, showing the loading state while they run; it stops at the
 * first step that answers false and then runs [onAbort].
 */
class StepChain(private val onAbort: Runnable?) {
    var showLoading: Runnable? = null
    var hideLoading: Runnable? = null

    private val steps = mutableListOf<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    /** Runs the steps in the order they were added; true when every step answered true. */
    suspend fun runSteps(): Boolean {
        showLoading?.run()
        try {
            for (step in steps) {
                if (!step.execute()) {
                    onAbort?.run()
                    return false
                }
            }
            return true
        } finally {
            hideLoading?.run()
        }
    }

    /** One step: suspends until its work answers. */
    interface Step {
        suspend fun execute(): Boolean
    }

    /** Resumes a step's continuation once; later answers are dropped. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private val resumed = AtomicBoolean(false)

        fun resume(result: Boolean) {
            if (resumed.compareAndSet(false, true)) continuation.resume(result)
        }
    }
}
