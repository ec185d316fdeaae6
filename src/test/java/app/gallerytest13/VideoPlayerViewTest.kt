package app.gallerytest13

import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import media.player.view.PlayerState
import media.player.view.VideoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewTest {

    @Test
    fun fileThatIsNoVideoBuffersPausesAndIsReleasedWithItsPage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val file = File(activity.cacheDir, "clip.mp4").apply { writeText("not a video") }

        val states = ArrayList<PlayerState>()
        val before = playbackThreads()
        VideoPlayerView(activity, activity).play(container, Uri.fromFile(file).toString()) { changes ->
            changes.observeForever { states.add(it.state) }
        }
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // the player's own thread waits on the clock, which moves only as the main looper does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (states.lastOrNull() != PlayerState.IDLE && System.currentTimeMillis() < deadline)

        // the playlist is set and prepared, so the player buffers first
        assertEquals(PlayerState.BUFFERING, states.first())
        // it was never ready, so its view was not put in the container
        assertEquals(0, container.childCount)

        controller.pause()
        assertEquals(PlayerState.PAUSED, states.last())

        // once the page is destroyed the player is released and its playback thread ends
        val mine = playbackThreads() - before
        assertEquals(1, mine.size)
        controller.stop().destroy()
        mine.single().join(10_000)
        assertFalse(mine.single().isAlive)
    }

    private fun playbackThreads() = Thread.getAllStackTraces().keys.filter { it.name == "ExoPlayer:Playback" }.toSet()
}
