package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.award.databinding.RedPacketBinding
import com.android.client.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The lottery's red packet: its claim button shows the reward ad (watched to its end, the packet is won: result -1;
 * failed, a tip says so); its tip shows once the countdown ends.
 */
class LotteryRedPacketDialog : BaseDialogFragment<RedPacketBinding>() {

    private var countdown: Disposable? = null

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): RedPacketBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.libcommon_fragment_lottery_red_packet, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.claimButton.setOnClickListener(ClaimClickListener(this))
        val enabler = CountdownEnabler(this, COUNTDOWN)
        countdown = Observable.intervalRange(0, COUNTDOWN, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { enabler(it) }
    }

    override fun onViewDestroyed() {
        countdown?.dispose()
    }

    companion object {
        /** Seconds before the tip shows. */
        const val COUNTDOWN = 3L
    }
}
