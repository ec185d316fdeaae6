/*
 * Hands the SDK its four delegates, building a new instance on every getter call; the shown
 * implementations hold no fields of their own, so a fresh instance behaves like any earlier one.
 */
package app.web.scroll

import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate

class SafeDelegateProvider : SafeDelegate {
    override fun getBehaviorDelegate(): BehaviorDelegate = BehaviorDelegateImpl()

    override fun getEventDelegate(): EventDelegate = EventDelegateImpl()

    override fun getLogDelegate(): LogDelegate = LogDelegateImpl()

    override fun getParamsDelegate(): ParamsDelegate = ParamsDelegateImpl()
}
