/*
 * Shows the won red packet layout with its close text disabled at first, then runs
 * CountdownTickOne on a three-step Rx interval; the close result goes through the closed property.
 */
package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.layout.libcommon.binding.impl.FragmentLotteryRedPacketSucBinding
import com.android.client.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** The red packet won: its close button counts down first, then closes with -2. */
class RedPacketSuccessFragment : BaseDialogFragment<FragmentLotteryRedPacketSucBinding>() {

    /** The code the dialog closes with. */
    var closed = 0
        set(value) {
            field = value
            // Every assignment, even of the same value, is forwarded as the dialog's result code.
            setResultCode(value)
        }

    private var countdown: Disposable? = null

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLotteryRedPacketSucBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.libcommon_fragment_lottery_red_packet_suc, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A disabled view takes no clicks, so the listener set next cannot fire until the text is
        // enabled again.
        binding.countdownText.isEnabled = false
        binding.countdownText.setOnClickListener(DismissClickListenerA(this))
        val tick = CountdownTickOne(this, COUNTDOWN)
        // Ticks 0, 1 and 2 arrive on the main thread, the first at once and the rest a second
        // apart.
        countdown = Observable.intervalRange(0, COUNTDOWN, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { tick(it) }
    }

    override fun onViewDestroyed() {
        // Disposing stops ticks once the views are gone.
        countdown?.dispose()
    }

    companion object {
        /** Seconds before the close button can be pressed. */
        const val COUNTDOWN = 3L
    }
}
