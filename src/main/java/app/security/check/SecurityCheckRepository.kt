package app.security.check

import app.feed.request.CoroutineUtils
import app.network.data.WifiInfo2
import app.scene.data.impl.CheckAppExceptionContinuation
import app.scene.data.impl.CheckArpAttackContinuation
import app.scene.data.impl.CheckFishWiFiContinuation
import app.scene.data.impl.CheckUtils
import app.scene.data.impl.SslAttackCheck
import app.scene.data.impl.WebModifyCheck
import oo0ooOoo.oOooO00O.o0OO0O00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class SecurityCheckRepository {
    internal object SecurityCheckRepositoryFactory: Function0<CheckUtils> {
        override fun invoke(): CheckUtils {
            return CheckUtils()
        }
    }

    val service: Lazy<CheckUtils> = CoroutineUtils.createLazy(SecurityCheckRepositoryFactory)

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 108)
        }
    }

    val service_v: CheckUtils get() { return service.value }

    suspend fun checkNetworkSecurity(wifiInfo: WifiInfo2): Boolean {
        // Each check first resolves the lazily created CheckUtils
        service_v
        if (!CoroutineUtils.withContext(o0OO0O00.o0OoooOo, CheckAppExceptionContinuation(null))) {
            return false
        }

        service_v
        if (!CoroutineUtils.withContext(o0OO0O00.o0OoooOo, SslAttackCheck(null))) {
            return false
        }

        service_v
        if (!CoroutineUtils.withContext(o0OO0O00.o0OoooOo, WebModifyCheck(null))) {
            return false
        }

        service_v
        if (!CoroutineUtils.withContext(o0OO0O00.o0OoooOo, CheckFishWiFiContinuation(null))) {
            return false
        }

        service_v
        return CoroutineUtils.withContext(o0OO0O00.o0OoooOo, CheckArpAttackContinuation(null))
    }
}
