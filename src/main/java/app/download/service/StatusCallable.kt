/*
 * Defers AppCore.getTask for one id until a Single built from it is subscribed.
 */
package app.download.service

import app.router2.DownloadService
import java.util.concurrent.Callable

class StatusCallable(private val id: Long) : Callable<DownloadService.DownloadTask> {
    override fun call(): DownloadService.DownloadTask {
        return AppCore.getTask(id)
    }
}
