package app.newstest

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import app.router2.DownloadService
import app.storage.TaskStore
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The routed download service enqueues a URL's file once, keeps its id, and reports the task of that id. */
@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    @Test
    fun aDownloadIsEnqueuedOnceAndItsTaskIsReported() {
        val context = RuntimeEnvironment.getApplication()
        val service = ARouter.getInstance().build("/extsrv/downloader").navigation() as DownloadService
        val url = "http://127.0.0.1:1/files/app.apk?x=1"

        service.download(url)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val shadow = shadowOf(manager)
        assertEquals(1, shadow.requestCount)
        val id = TaskStore.dao().getByTitle("app.apk").blockingGet()
        assertEquals(url, shadowOf(shadow.getRequest(id.toLong())).uri.toString())

        // A second call finds the stored id and enqueues nothing more
        service.download(url)
        assertEquals(1, shadow.requestCount)

        val task = service.getStatusByUrl(url)!!.blockingGet()
        assertEquals(id.toInt(), task.taskId)

    }
}
