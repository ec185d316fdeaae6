package OooOO0o.oOooO00O.oOooO00O.oOooO00O

import app.calladapter.ApiCallAdapterFactory
import io.reactivex.rxjava3.core.Scheduler

/** The Rx call adapter factory ([ApiCallAdapterFactory]) under the name the speed test's download asks for it. */
object oOO0O0O {
    @JvmStatic
    fun oOooO00O(scheduler: Scheduler): ApiCallAdapterFactory = ApiCallAdapterFactory.create(scheduler)
}
