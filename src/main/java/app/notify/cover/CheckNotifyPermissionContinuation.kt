package app.notify.cover

import app.notify.NotificationHelper
import app.storage2.EventReporter
import app.core.di.AppComponentHolder

class CheckNotifyPermissionContinuation(
    val owner: NotifyCoverFragment
) : suspend (Any?) -> Unit {

    // Keeps checking until the notification listener permission has been granted
    override suspend fun invoke(scope: Any?) {
        while (true) {
            val baseAppComponent = AppComponentHolder.baseAppComponent

            val hasPermission = NotificationHelper.isListenerEnabled(baseAppComponent.context)

            if (hasPermission) {
                EventReporter.reportPair(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0xd0),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0x3f)
                )

                owner.subscribeToCover()
                return
            }
        }
    }
}
