/*
 * A fragment base class runs three subclass callbacks in order as suspending steps of a StepChain.
 * The order is onStepStarted, then onStepFinished, then observeFirstStep. setLoading is wired as
 * the chain's loading show and hide actions.
 */
package com.app.common.steps

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.media.model.ResultCallback as PhotoIds
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import com.framework.shared.app.base.helper.StepChain
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class StepRunner<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T, VM>() {

    abstract fun setLoading(isLoading: Boolean)

    abstract fun onStepStarted(callback: PhotoIds<Boolean>)

    abstract fun onStepFinished(callback: PhotoIds<Boolean>)

    /**
     * A new chain is built and launched each time this method runs. It runs in the fragment's
     * lifecycleScope, so it is cancelled when that lifecycle is destroyed.
     */
    override fun setupDialogContent() {
        val scope = lifecycleScope
        val stepChain = StepChain(null).apply {
            showLoading = Runnable { setLoading(true) }
            hideLoading = Runnable { setLoading(false) }

            // Each step suspends until its callback delivers a result.
            addStep(object : StepChain.Step {
                // suspendCoroutine pauses the step until the subclass calls the callback. If the
                // subclass never calls it, the chain stays suspended here.
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepChain.StepContinuation(continuation)
                    onStepStarted(PhotoIds { stepContinuation.resume(it) })
                }
            })
            addStep(object : StepChain.Step {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepChain.StepContinuation(continuation)
                    onStepFinished(PhotoIds { stepContinuation.resume(it) })
                }
            })
            // The third step runs observeFirstStep, despite the name, after the other two steps.
            addStep(object : StepChain.Step {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepChain.StepContinuation(continuation)
                    observeFirstStep(PhotoIds { stepContinuation.resume(it) })
                }
            })
        }
        scope.launch {
            stepChain.runSteps()
        }
    }

    abstract fun observeFirstStep(callback: PhotoIds<Boolean>)

    override fun onEmptyState() {
    }

    /**
     * onEmptyState runs after super.onDestroyView. It is empty here, so only overriding subclasses
     * act on it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onEmptyState()
    }
}
