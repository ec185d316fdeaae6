/*
 * Handles taps on a list of Label items, acting only when the tapped view is the fixit button. The
 * item's type string picks a branch. One branch runs PermissionChecker with the point fragment's
 * context. Another requests a permission through RxPermissions; when the check on the result
 * passes, it reloads points in the fragment's PointViewModel, and otherwise it shows a toast. The
 * remaining listed types do nothing, and Holder supplies the fragment on each tap.
 */
package app.cleanup.point.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.cleanup.R
import app.message.Label
import app.permission.PermissionChecker
import app.toast.ToastUtils
import permissions.request.PermissionRequester as RxPermissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import ui.base.ItemAdapter

class FixItClickListener(val holder: Holder) : ItemAdapter.OnItemClickListener<Label> {
    override fun onItemClick(view: View, position: Int, item: Label) {
        val pointObfs = `item` as Label
        if (view.id == R.id.fixit_btn) {
            // The fragment is fetched once per tap and shared by every branch below.
            val pointFragment = holder.getPointFragment()
            val pushIssue = pointObfs.type
            // The string's hash picks the case first, and each case then compares the full string,
            // because different strings can share a hash code.
            when (pushIssue.hashCode()) {
                -504312994 -> if (pushIssue == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                        byteArrayOf(),
                        33
                    )
                ) {
                    // No action for this type.
                }
                -55003207 -> if (pushIssue == O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                        byteArrayOf(),
                        70
                    )
                ) {
                    PermissionChecker.check(pointFragment.requireContext())
                }
                679037991 -> if (pushIssue == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                        byteArrayOf(),
                        47
                    )
                ) {
                    // No action for this type.
                }
                1259164558 -> if (pushIssue == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                        byteArrayOf(),
                        89
                    )
                ) {
                    val requestAlarmPermission: Array<String?> =
                        arrayOfNulls(0)
                    // getActivity() is null while the fragment is detached, and then no request is
                    // made and the tap has no effect.
                    val activity: FragmentActivity? = pointFragment.getActivity()
                    if (activity != null) {
                        val observable: Observable<Boolean> =
                            RxPermissions(activity)
                                .request(
                                    *requestAlarmPermission.copyOf(1)
                                )
                        observable.subscribeBy(
                            onError = {
                                // Errors are ignored.
                            },
                            onNext = {
                                if (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo00o000(byteArrayOf(67), 33, it)) {
                                    // The cast throws ClassCastException if the fragment's view
                                    // model is of another type.
                                    val pointViewModel = pointFragment.viewModel as PointViewModel
                                    // Launched in viewModelScope, so the reload is cancelled if
                                    // the view model is cleared before resolvePoints finishes; its
                                    // result replaces pointsSource.value.
                                    pointViewModel.viewModelScope.launch {
                                        pointViewModel.pointsSource.value =
                                            pointViewModel.pointsDelegate.value.instance.resolvePoints()
                                    }
                                } else {
                                    // The main-thread variant is used because the thread of this
                                    // callback depends on the observable's scheduler.
                                    ToastUtils.showToastOnMainThread(
                                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                                            byteArrayOf(),
                                            56
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
                1711692670 -> if (pushIssue == O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                        byteArrayOf(),
                        170
                    )
                ) {
                    // No action for this type.
                }
            }
        }
    }
}
