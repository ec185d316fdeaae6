/*
 * Implements the download service registered at the route "/extsrv/downloader". download() looks
 * up a stored id for the URL's file name; when none exists, it enqueues a DownloadManager request
 * into the public Downloads folder and saves the new id under that name. When an id does exist, it
 * fetches and updates the existing task instead. getStatusByUrl() runs the same lookup and maps
 * the id through StatusIdMapper. init() should be called before use, since it creates and
 * registers the broadcast receiver.
 */
package app.download.service

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.router2.DownloadService
import app.storage.TaskStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer as ooooOOOo
import io.reactivex.rxjava3.core.Single as o00O0Ooo_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap as oOooO00O
import app.download.service.TaskEventReceiver as DownloadReceiver

@Route(path = "/extsrv/downloader")
class DownloaderService: DownloadService {

    lateinit var manager: DownloadReceiver

    override fun download(url: String) {
        val name = AppCore.fileNameFor(url)
        val exx = TaskStore.dao().getByTitle(name)

        // An empty stored id is treated as "no download recorded for this name"; any other value
        // means a download was enqueued before.
        exx.subscribe { id ->
            if (id.isEmpty()) {
                // File name: the part after the last '/' that comes before the first '?'
                var path = ""
                if (url.isNotEmpty()) {
                    var pos = -1
                    var end = -1
                    for (idx in url.indices) {
                        val ch = url[idx]
                        if (ch == '/') {
                            pos = idx
                        } else if (ch == '?') {
                            end = idx
                            break
                        }
                    }
                    path = if (end != -1) {
                        url.substring(pos + 1, end)
                    } else {
                        url.substring(pos + 1)
                    }
                }
                // The request's destination is this folder, so it is created first if missing; the
                // result of mkdirs() is not checked.
                val sub = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!sub.exists()) {
                    sub.mkdirs()
                }

                val uri = Uri.parse(url)
                val req = DownloadManager.Request(uri)

                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(TextDecoder.decode(byteArrayOf(), 205) + name + "]")
                    .setDescription(StringDecoder.decryptString(byteArrayOf(), 72))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, path)

                val dm = AppCore.getDownloadManager()
                // enqueue() returns a long id, and it is stored as a string so a later call for
                // the same name takes the else branch rather than downloading again.
                val objX = dm.enqueue(req)
                TaskStore.saveId(name, objX.toString())
                AppCore.logger.warn(StringDecoder.decryptString(byteArrayOf(), 95) + name
                        + TextDecoder.decode(byteArrayOf(), 153) + url
                        + StringDecoder.decryptString(byteArrayOf(), 241) + objX)

                // The toast is posted to the main thread because this code does not fix which
                // thread the subscription callback runs on.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(AppCore.getContext(), TextDecoder.decode(byteArrayOf(), 75), Toast.LENGTH_SHORT).show()
                }
            } else {
                // A non-numeric stored id becomes 0 and only reaches the verbose log, so no new
                // download is started for it.
                val taskId = id.toLongOrNull() ?: 0L
                if (taskId > 0) {
                    val task = AppCore.getTask(taskId)

                    AppCore.logger.debug(StringDecoder.decryptString(byteArrayOf(), 220) + task
                            + TextDecoder.decode(byteArrayOf(), 98) + name
                            + StringDecoder.decryptString(byteArrayOf(), 247) + url
                            + TextDecoder.decode(byteArrayOf(), 208) + id)
                    AppCore.updateTask(task)
                } else {
                    AppCore.logger.verbose(StringDecoder.decryptString(byteArrayOf(), 139) + name
                            + StringDecoder.decryptString(byteArrayOf(), 201) + url
                            + TextDecoder.decode(byteArrayOf(), 172) + id)
                }
            }
        }


    }

    override fun getStatusByUrl(url: String): o00O0Ooo_2<DownloadService.DownloadTask> {
        val name = AppCore.fileNameFor(url)
        val exx = TaskStore.dao().getByTitle(name)
        // Each id emitted by the lookup is flat-mapped through StatusIdMapper into a Single that
        // loads the task.
        return oOooO00O(exx, StatusIdMapper)
    }

    override fun init(context: Context?) {
        // A null context does nothing, and a second call does nothing once manager is set.
        if (context != null && !this::manager.isInitialized) {
            val realManager = DownloadReceiver(context)
            manager = realManager

            // compareAndSet lets registerReceiver run at most once for this receiver instance.
            if (realManager.started.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(StringDecoder.decryptString(byteArrayOf(), 222))
                filter.addAction(TextDecoder.decode(byteArrayOf(), 164))
                realManager.context.registerReceiver(realManager, filter)
            }
        }
    }
}
