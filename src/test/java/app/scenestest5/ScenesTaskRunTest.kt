/*
 * Runs ScenesViewModel for scene 101 on Robolectric's paused main looper and steps the clock so
 * the three tasks move through states 1, 2 and 3 one at a time. After the tasks end,
 * loadingFinished stays false while an ad is waited on. Once the wait runs out it turns true with
 * adLoaded false. Scene type -1 sets finishEvent instead.
 */
package app.scenestest5

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.message.MediaRecord
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScenesTaskRunTest {

    /**
     * A fresh ViewModelStore per call gives each test its own model.
     */
    private fun model() = ViewModelProvider(ViewModelStore(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    @Test
    fun tasksRunOneByOneThenTheAdWaitEndsWithinEightSeconds() {
        val model = model()
        model.initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        val tasks = model.pendingTasks.value!!.items!!
        assertEquals(3, tasks.size)
        // the card keeps its tasks from run to run: an earlier run may have left them done
        tasks.forEach { it.state = 1 }

        model.prepareLoading()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(100, TimeUnit.MILLISECONDS)
        // At 100 ms the first task is in state 2 and the rest in 1. By 800 ms the first is 3 and
        // the second 2, and by 2200 ms all three are 3.
        assertEquals(listOf(2, 1, 1), tasks.map { it.state })
        looper.idleFor(700, TimeUnit.MILLISECONDS)
        assertEquals(listOf(3, 2, 1), tasks.map { it.state })
        looper.idleFor(1400, TimeUnit.MILLISECONDS)
        assertEquals(listOf(3, 3, 3), tasks.map { it.state })
        assertFalse(model.loadingFinished.value!!)

        // no ad answers: the page goes on after at most eight seconds of waiting
        looper.idleFor(8000, TimeUnit.MILLISECONDS)
        assertTrue(model.loadingFinished.value!!)
        assertFalse(model.adLoaded.value!!)
    }

    @Test
    fun unknownSceneClosesThePage() {
        val model = model()
        model.initRecord(MediaRecord(-1, mutableListOf(), "", "", ""))
        assertTrue(model.finishEvent.value!!)
    }
}
