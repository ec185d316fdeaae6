package app.download.service

import app.router2.DownloadService
import oooO000.oOooO00O.oOooO00O.O00000O0.O00000O0_2
import oooO000.oOooO00O.oOooO00O.oOoOO000.o00O0Ooo_2
import oooO000.oOooO00O.oOooO00O.ooooOOOo.O00000O0.O00000O0.o0OoooOo

object StatusIdMapper : O00000O0_2<String, o00O0Ooo_2<DownloadService.DownloadTask>> {
    override fun apply(id: String): o00O0Ooo_2<DownloadService.DownloadTask> {
        val taskId = id.toLongOrNull() ?: 0L
        return o0OoooOo(StatusCallable(taskId))
    }
}
