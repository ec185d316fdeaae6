package app.download.service

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.router2.DownloadService
import app.storage.AppContextHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/** The download service's access to the system DownloadManager: file names, tasks by id, and the finished file handed to its viewer. */
object AppCore {

    val logger = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 54))

    fun getContext(): Context = AppContextHolder.context

    fun getDownloadManager(): DownloadManager =
        getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The name a URL's file is kept under: its last path segment without the query. */
    fun fileNameFor(url: String): String = url.substringBefore('?').substringAfterLast('/')

    /** The task of a DownloadManager id, with the URL it loads ("" when the id is unknown). */
    fun getTask(id: Long): DownloadService.DownloadTask {
        getDownloadManager().query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val url = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) ?: ""
                return DownloadService.DownloadTask(id.toInt(), url)
            }
        }
        return DownloadService.DownloadTask(id.toInt(), "")
    }

    /** Reports a task's state; a finished download is opened with the app that views its type. */
    fun updateTask(task: DownloadService.DownloadTask) {
        val manager = getDownloadManager()
        val id = task.taskId.toLong()
        val status = manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else null
        }
        logger.info("task ${task.taskId} ${task.url} status $status")
        if (status != DownloadManager.STATUS_SUCCESSFUL) return
        val uri = manager.getUriForDownloadedFile(id) ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, manager.getMimeTypeForDownloadedFile(id))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        runCatching { getContext().startActivity(intent) }.onFailure { logger.warn("no viewer for $uri") }
    }
}
