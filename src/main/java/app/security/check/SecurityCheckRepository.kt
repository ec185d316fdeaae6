/*
 * Runs five network security checks in a fixed order on the IO dispatcher and reports whether
 * every one of them passed. The checks stop at the first one that returns false, so later checks
 * never run after a failure. A CheckUtils instance is created lazily through
 * CoroutineUtils.createLazy and read before each check. The wifiInfo argument is accepted but
 * never read.
 */
package app.security.check

import app.feed.request.CoroutineUtils
import app.network.data.WifiInfo2
import app.scene.data.impl.checkAppException
import app.scene.data.impl.checkArpAttack
import app.scene.data.impl.checkFishWiFi
import app.scene.data.impl.CheckUtils
import app.scene.data.impl.SslAttackCheck
import app.scene.data.impl.WebModifyCheck
import kotlinx.coroutines.Dispatchers as o0OO0O00
import kotlinx.coroutines.withContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class SecurityCheckRepository {
    /**
     * Builds a new CheckUtils on each call and serves as the factory passed to createLazy for
     * service.
     */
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

    /**
     * The first read runs the factory, and the Lazy contract keeps later reads returning that same
     * instance.
     */
    val service_v: CheckUtils get() { return service.value }

    suspend fun checkNetworkSecurity(wifiInfo: WifiInfo2?): Boolean {
        // Each check first resolves the lazily created CheckUtils
        service_v
        if (!withContext(o0OO0O00.IO) { checkAppException() }) {
            return false
        }

        service_v
        if (!withContext(o0OO0O00.IO) { SslAttackCheck()() }) {
            return false
        }

        service_v
        if (!withContext(o0OO0O00.IO) { WebModifyCheck()() }) {
            return false
        }

        service_v
        if (!withContext(o0OO0O00.IO) { checkFishWiFi() }) {
            return false
        }

        service_v
        // The last check's result becomes the method's result, so true means all five checks
        // passed.
        return withContext(o0OO0O00.IO) { checkArpAttack() }
    }

    /** The encryption and DNS checks (the lazily made [CheckUtils]). */
    fun getNetworkChecker(): CheckUtils = service_v
}
