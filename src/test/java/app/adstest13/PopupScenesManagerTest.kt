/*
 * Checks two parts of the shared PopupScenesManager. Each logged step appends '#' and its number
 * to the scene's summary whether the step succeeded or not, so "scene" becomes "scene#1#3".
 * Calling dismiss cancels the current job and clears the showing flag.
 */
package app.adstest13

import app.ads.delaycontrol.PopupScenesManager
import app.anim.model.AnimParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupScenesManagerTest {

    @Test
    fun eachLoggedStepIsAppendedToTheScenesSummary() {
        val params = AnimParams().apply { summary = "scene" }
        PopupScenesManager.logEvent(params, 1, true)
        PopupScenesManager.logEvent(params, 3, false)
        assertEquals("scene#1#3", params.summary)
    }

    @Test
    fun dismissCancelsTheRunningSceneAndClearsTheShowingFlag() {
        // The Unconfined dispatcher starts the job at once, so it is already suspended in
        // awaitCancellation when dismiss is called.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { awaitCancellation() }
        PopupScenesManager.currentJob = job
        PopupScenesManager.isShowing.set(true)
        try {
            PopupScenesManager.dismiss()
            assertTrue(job.isCancelled)
            assertFalse(PopupScenesManager.isShowing.get())
        } finally {
            // Resets the manager's shared state, so other tests start with no job and no showing
            // scene.
            PopupScenesManager.currentJob = null
            PopupScenesManager.isShowing.set(false)
        }
    }
}
