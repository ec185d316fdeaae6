package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.common.lib.ui.binding.MoneyProgressView
import app.dialog.launcher.DialogLauncher
import app.http.request.model.UiState
import app.util.LottieOverlay
import com.android.client.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The big gift: its get button shows the reward ad named by the opener (the gift is won when the ad is watched to
 * its end, result -1); its close button counts down first, then closes with -2.
 */
class GiftBigDialog : BaseDialogFragment<MoneyProgressView>() {

    /** The code the dialog closes with. */
    var closed = 0
        set(value) {
            field = value
            setResultCode(value)
        }

    /** The overlay that points at the get button. */
    val binding2: Lazy<LottieOverlay> = lazy { LottieOverlay() }

    private var countdown: Disposable? = null

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): MoneyProgressView =
        DataBindingUtil.inflate(layoutInflater, R.layout.libcommon_fragment_gift_big_dialog, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutRoot.addOnLayoutChangeListener(DialogLayoutListener(this))
        binding.countdownText.isEnabled = false
        binding.countdownText.setOnClickListener(DismissClickListenerC(this))
        val tick = CountdownTickTwo(this, COUNTDOWN)
        countdown = Observable.intervalRange(0, COUNTDOWN, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { tick(it) }
        val adId = requireArguments().getString(KEY_AD_ID).orEmpty()
        val onState = StateHandler(this)
        binding.btnGet.setOnClickListener {
            DialogLauncher.showDialog(adId, childFragmentManager) { state ->
                onState(state)
                if (state == UiState.Finished) {
                    closed = -1
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onViewDestroyed() {
        countdown?.dispose()
    }

    companion object {
        /** Seconds before the close button can be pressed. */
        const val COUNTDOWN = 3L
        private const val KEY_AD_ID = "ad_id"

        fun newInstance(adId: String): GiftBigDialog = GiftBigDialog().apply { arguments = bundleOf(KEY_AD_ID to adId) }
    }
}
