/*
 * Turns a stored id string into a Single that loads that task when subscribed; a non-numeric id
 * becomes 0, which is still passed to the lookup.
 */
package app.download.service

import app.router2.DownloadService
import io.reactivex.rxjava3.functions.Function as O00000O0_2
import io.reactivex.rxjava3.core.Single as o00O0Ooo_2
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as o0OoooOo

object StatusIdMapper : O00000O0_2<String, o00O0Ooo_2<DownloadService.DownloadTask>> {
    override fun apply(id: String): o00O0Ooo_2<DownloadService.DownloadTask> {
        val taskId = id.toLongOrNull() ?: 0L
        return o0OoooOo(StatusCallable(taskId))
    }
}
