package app.lottery.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.lifecycle.AnimationEvent
import app.award.dialog.LotteryRedPacketDialog
import app.award.dialog.RedPacketSuccessFragment
import app.award.dialog.RequestLauncher
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.databinding.LotteryDialBinding
import app.lottery.model.LotteryAwardData
import app.shared.LotteryResponse
import app.util.FlyAnimationCallback
import com.android.client.app.R
import ui.base.BaseDialogFragment
import ui.binding.BaseBindingFragment

/**
 * The lottery dial: each spin takes one of the remaining chances, lands on a sector and wins gold;
 * every spin counts towards the awards of the list, which can be claimed once full.
 */
class LotteryDialFragment : BaseBindingFragment<LotteryDialBinding, LotteryDialViewModel>() {

    /** The awards of the list, as the adapter shows them. */
    val prizes: MutableList<LotteryAwardData.Item> = mutableListOf()

    /** The draw of the spin that is running or ran last. */
    var lotteryResult: LotteryResponse.Result? = null

    /** Spins since the tip ad last showed. */
    var selectedIndex = 0

    private val adapter = LotteryAwardAdapter(prizes)

    override fun createViewModel(): LotteryDialViewModel = ViewModelProvider(this)[LotteryDialViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.game_lottery_fragment_dial

    @JvmName("dialBinding")
    fun getBinding(): LotteryDialBinding = binding

    fun getLotteryViewModel(): LotteryDialViewModel = getViewModel()

    fun presenterOf(): BaseDialogFragment = this

    fun isAutoEnabled(): Boolean = binding.residueView.autoLottery

    override fun setupDialogContent() {
        prizes.clear()
        prizes.addAll(getLotteryViewModel().awardData.value?.items.orEmpty())
        binding.awardList.layoutManager = LinearLayoutManager(requireContext())
        binding.awardList.adapter = adapter
        adapter.setOnItemChildClickListener(ItemClickListener(this))
        binding.startButton.setOnClickListener { ReloadAction(ReloadScope(this)).invoke(0) }
    }

    override fun bindListeners() {
        getLotteryViewModel().goldEvents.observe(viewLifecycleOwner, GoldChangeListener(GoldObserverScope(this)))
        getLotteryViewModel().spinEvents.observe(viewLifecycleOwner, StatusChangeListener(StatusObserverScope(this)))
        getLotteryViewModel().awardData.observe(viewLifecycleOwner) { data ->
            prizes.clear()
            prizes.addAll(data?.items.orEmpty())
            adapter.notifyDataSetChanged()
        }
    }

    fun showIntro() {
        binding.imageView.visibility = View.VISIBLE
    }

    /** Spins the dial to a drawn sector when a chance remains; the spin's start and end go to [LotteryDialViewModel.spinEvents]. */
    fun startSpinAnimation() {
        val residue = binding.residueView
        if (residue.autoNum <= 0) return
        residue.autoNum = residue.autoNum - 1
        val result = getLotteryViewModel().draw(SECTORS)
        lotteryResult = result
        val animator = ObjectAnimator.ofFloat(binding.dialView, View.ROTATION, 0f, 360f * TURNS + result.weight * 360f / SECTORS)
        animator.duration = SPIN_DURATION
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                getLotteryViewModel().spinEvents.value = AnimationEvent.Start(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                getLotteryViewModel().spinEvents.value = AnimationEvent.End(animation)
            }
        })
        animator.start()
    }

    /** The spin landed on sector [tier] (kept within [first]..[last]) and won [amount]; the gold flies to the wallet. */
    fun selectTier(tier: Int, amount: Float, first: Int, last: Int) {
        dismissDialog()
        val sector = tier.coerceIn(first, last)
        binding.dialView.rotation = sector * 360f / SECTORS
        getLotteryViewModel().award(sector, amount)
        flyGold(AnimationEndListener(this))
    }

    /** Shows the claimed award of [type] and adds its [amount] to the gold; the next spin starts when it closes. */
    fun showResultDialog(type: Int, amount: Float) {
        getLotteryViewModel().addGold(amount)
        val dialog = if (type == 1) LotteryRedPacketDialog() else RedPacketSuccessFragment()
        RequestLauncher(this).launchTask(dialog, childFragmentManager, dialog.javaClass.simpleName, RefreshAction(this))
    }

    private fun flyGold(callback: FlyAnimationCallback) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(FLY_DURATION)
        animator.addUpdateListener { callback.update(it.animatedFraction) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = callback.onAnimationStart(animation)
            override fun onAnimationEnd(animation: Animator) = callback.onAnimationEnd(animation)
        })
        animator.start()
    }

    companion object {
        const val SECTORS = 5
        const val TURNS = 4
        const val SPIN_DURATION = 3000L
        const val FLY_DURATION = 500L
    }
}

/** The gold observer's scope: `this$0` is its page. */
class GoldObserverScope(@JvmField val `this$0`: LotteryDialFragment)

/** The spin observer's scope: `this$0` is its page. */
class StatusObserverScope(@JvmField val `this$0`: LotteryDialFragment)

/** The start button's scope: `this$0` is its page. */
class ReloadScope(@JvmField val `this$0`: LotteryDialFragment)
