/*
 * Checks MediaLoadManager and MediaLoadTask when the native preload library cannot load on the
 * JVM. The manager keeps a zero handle and answers with fixed values. A task's toString lists its
 * media item's key, its play source and its priority. Item is a minimal MediaItem that stores the
 * sizes set on it and serves one local URL per key.
 */
package app.vendoredtest

import com.bytedance.vcloud.preload.MediaItem
import com.bytedance.vcloud.preload.MediaLoadManager
import com.bytedance.vcloud.preload.MediaLoadTask
import com.bytedance.vcloud.preload.PreloadConfig
import common.media.player.loader.AudioAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPreloadTest {

    /**
     * Sizes start at 0 and hold whatever the setters last stored.
     */
    private class Item(private val key: String) : MediaItem {
        private var size = 0L
        private var downloaded = 0L
        override fun getFileKey() = key
        override fun getUrls() = listOf("http://127.0.0.1/$key.mp4")
        override fun setDownloadSize(byteSize: Long) { downloaded = byteSize }
        override fun getDownloadSize() = downloaded
        override fun setFileSize(byteSize: Long) { size = byteSize }
        override fun getFileSize() = size
        override fun getPlaySourceId() = "scene-1"
    }

    @Test
    fun withoutTheNativePreloaderTheManagerStaysInertAndTasksDescribeTheirMedia() {
        val manager = MediaLoadManager(PreloadConfig())
        // libpreload is built for Android only: the load fails once, its reason is kept.
        assertFalse(AudioAdapter.libraryLoaded)
        assertNotNull(AudioAdapter.loadError)
        // A zero handle means no native object was created, so the calls below run without one.
        assertEquals(0L, manager.nativeHandle)

        // The task's toString below shows 2 as mPriority and does not include 4096.
        val task = MediaLoadTask(Item("v1"), 4096, 2)
        manager.createScene("scene-1")
        manager.addPlayTask(task)
        // Setting 100 reads back as 500, so the value given is not kept as is.
        manager.setIntervalMS(100)
        assertEquals(500, manager.intervalMS)
        // Without the native preloader the progress reads as 1, the probe type as 0 and the
        // strategy as null.
        assertEquals(1f, manager.playTaskProgress)
        assertEquals(0, manager.probeType)
        assertNull(manager.loadStrategy)

        val text = task.toString()
        assertTrue(text.contains("file_key: v1"))
        assertTrue(text.contains("playsourceid: scene-1"))
        assertTrue(text.contains("mPriority: 2"))
        assertFalse(text.contains("4096"))
    }
}
