/*
 * Wraps its constructor values in a function object. When invoked with a MutableLiveData, it
 * passes target and an AppInfo built from itself to that receiver's ooooOOOo.
 */
package app.util

import android.view.ViewGroup
import android.widget.ImageView
import oOooOoO.oOoOO000.oOooOoO.oOooOoO_2
import androidx.lifecycle.MutableLiveData as oOOOO00

class AnimatorLambda(
    val target: oOooOoO_2,
    val source: AnimatorSource,
    val imageView: ImageView,
    val spaces: AppSpace,
    val endBounds: AppSpace,
    val container: ViewGroup,
    fg: Long
) : Function1<oOOOO00, Unit> {
    // 以 target 为持有者，在 receiver 上注册观察者
    override operator fun invoke(receiver: oOOOO00) {
        receiver.ooooOOOo(target, AppInfo(this))
    }
}
