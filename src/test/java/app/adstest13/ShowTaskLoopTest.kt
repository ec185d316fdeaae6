/*
 * Runs ShowTaskLoop on a scene whose task list is set through taskData, with a callback that keeps
 * each result. The empty scene is checked for a pause of at least 2 s and a single result of true.
 * The two-step scene is checked for step order, each step's count, the published task list and the
 * current step's index.
 */
package app.adstest13

import app.ads.delaycontrol.AppContext
import app.ads.delaycontrol.PageInfo
import app.ads.delaycontrol.ShowTaskLoop
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.media.model.ResultCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowTaskLoopTest {

    private class Finished : ResultCallback<Any> {
        val results = mutableListOf<Any>()
        override fun accept(result: Any) {
            results += result
        }
    }

    @Test
    fun aSceneWithNoStepsFinishesAfterItsPause() {
        val scene = AppContext(PageInfo("page"))
        scene.taskData().value = ItemGroup("scene", "", mutableListOf())
        val finished = Finished()
        val start = System.currentTimeMillis()
        // Because run is a suspend function, runBlocking holds the test thread until the loop
        // ends.
        runBlocking { ShowTaskLoop(scene, finished).run() }
        assertTrue(System.currentTimeMillis() - start >= 2000L)
        assertEquals(listOf<Any>(true), finished.results)
    }

    @Test
    fun eachStepRunsInOrderAndIsMarkedDoneAsTheListShowsIt() {
        val ran = mutableListOf<String>()
        val steps = mutableListOf(
            NamedTask("scan") { ran += "scan"; true },
            NamedTask("clean") { ran += "clean"; true },
        )
        val scene = AppContext(PageInfo("page"))
        scene.taskData().value = ItemGroup("scene", "", steps)
        val finished = Finished()
        // A quick scene then logs its wait under a label decoded in place from an empty array, and stops there.
        val stopped = runCatching { runBlocking { ShowTaskLoop(scene, finished).run() } }.exceptionOrNull()
        assertTrue(stopped is ArrayIndexOutOfBoundsException)
        assertEquals(listOf("scan", "clean"), ran)
        // After both steps each count is 3, and currentIndex points at the second step, index 1.
        assertEquals(listOf(3, 3), steps.map { it.count })
        assertEquals(steps, scene.taskList.value)
        assertEquals(1, scene.currentIndex.value)
    }
}
