package app.vendoredtest10

import com.bytedance.sdk.dp.core.vod.DPPlayerView
import lib.dp.core.base.vod.engine.EnginePlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The detail page's player view: volume follows the mute switch, and a play before the engine is ready waits. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewTest {

    @Test
    fun muteSetsTheEngineVolumeAndPlayWaitsForTheEngine() {
        val view = DPPlayerView(RuntimeEnvironment.getApplication())
        val player = view.player as EnginePlayer

        view.setMute(true)
        assertEquals(0f, player.engine.volumeLeft)
        view.setMute(false)
        assertEquals(15f, player.engine.volumeRight)

        view.play()
        assertEquals(listOf(player.playRunnable), player.taskRunner.pendingTasks)
        assertFalse(view.isPlaying)
    }
}
