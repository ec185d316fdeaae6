package app.download.service

import app.router2.DownloadService

/** The download tasks that the completion broadcast names, by their DownloadManager id. */
class DownloadTaskRegistry private constructor() {

    fun findTask(id: Long): DownloadService.DownloadTask = AppCore.getTask(id)

    fun processTask(task: DownloadService.DownloadTask) = AppCore.updateTask(task)

    companion object {
        val instance: DownloadTaskRegistry by lazy { DownloadTaskRegistry() }
    }
}
