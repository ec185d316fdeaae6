// Stand-in for RxPermissions' ensureEach transformer (JitPack only): each trigger asks for every one of
// the permissions in turn and gives a result for each.
package permissions.request

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class RequestTransformer<T : Any>(
    private val requester: PermissionRequester,
    private val permissions: Array<String>
) : ObservableTransformer<T, PermissionResult> {

    override fun apply(upstream: Observable<T>): ObservableSource<PermissionResult> =
        upstream.concatMap { Observable.fromArray(*permissions).concatMap { requester.requestEach(it) } }
}
