/*
 * Shows the countdown layout and drives CountdownTick from an Rx interval that starts with the
 * view and stops when the view is destroyed.
 */
package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.award.databinding.CountdownBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** The countdown dialog: it counts its seconds down (CountdownTick) and then shows its countdown view. */
class CountdownDialog : BaseDialogFragment<CountdownBinding>() {

    private var countdown: Disposable? = null

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): CountdownBinding =
        CountdownBinding.inflate(layoutInflater, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tick = CountdownTick(this, COUNTDOWN)
        // For COUNTDOWN 3, intervalRange emits 0, 1 and 2 on the main thread: the first at once,
        // then one each second, and then it completes.
        countdown = Observable.intervalRange(0, COUNTDOWN, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { tick(it) }
    }

    override fun onViewDestroyed() {
        // Disposing stops ticks from reaching views that no longer exist.
        countdown?.dispose()
    }

    companion object {
        /** Seconds before the countdown view shows. */
        const val COUNTDOWN = 3L
    }
}
