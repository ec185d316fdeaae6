package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.layout.libcommon.binding.impl.FragmentGameGuideDialogBinding
import app.ui.wallet.UserWalletView
import com.android.client.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The game guide: its wallet rolls to the gold the opener names; its close button shows once the countdown ends and
 * closes with -2.
 */
class GuideView : BaseDialogFragment<FragmentGameGuideDialogBinding>() {

    /** The gold the wallet shows. */
    val goldAmount: Float get() = requireArguments().getFloat(KEY_GOLD)

    private var countdown: Disposable? = null

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentGameGuideDialogBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.libcommon_fragment_game_guide_dialog, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countdownText.isEnabled = false
        binding.closeView.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.goldView.post(GoldNumRunnable(this))
        val tick = CountdownTickThree(this, COUNTDOWN)
        countdown = Observable.intervalRange(0, COUNTDOWN, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { tick(it) }
    }

    override fun onViewDestroyed() {
        countdown?.dispose()
    }

    companion object {
        /** Seconds before the close button shows. */
        const val COUNTDOWN = 3L
        private const val KEY_GOLD = "gold"

        fun newInstance(goldAmount: Float): GuideView = GuideView().apply { arguments = bundleOf(KEY_GOLD to goldAmount) }
    }
}

/** The wallet's gold, under the name the guide sets it by. */
fun UserWalletView.setGoldNum(gold: Float) = setUserGold(gold)
