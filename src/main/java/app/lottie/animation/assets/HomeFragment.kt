/*
 * Runs a scratch-card screen. It binds the layout to a SettingsViewModel shared across the
 * activity and turns that view model's LiveData streams into marquee updates and reward dialogs. A
 * tap on the scratch button sends an ActionObservable request whose result goes to
 * ClickResultHandler. While the Lottie animation runs the button is disabled; when it ends,
 * lottieListener uses up one scratch, routes the next prize to a dialog or to direct handling, and
 * saves the scratch record through ApiClient. initViews picks the animation strategy once and must
 * run before playSound or lottieListener use the bound views.
 */
package app.lottie.animation.assets

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.base.lib.action.request.ActionObservable
import com.base.lib.action.request.ActionRequest
import com.base.lib.core.app.config.Config
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogUtil
import com.base.lib.core.net.api.ApiClient
import app.bootstrap.EventDispatcher as Logger
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.game_scratch.databinding.GameScratchFragmentScratchersBinding
import com.mc.cpyr.lib_common.R
import app.ui.base.BaseViewModel
import app.ui.base.BindingFragment
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.data.user.ScratchSwitch
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.ExtraRewardDialog
import com.mc.cpyr.lib_common.dialog.RedPacketTipDialog
import com.mc.cpyr.lib_common.dialog.RewardAmountDialog
import com.mc.cpyr.lib_common.dialog.ScratchReward
import com.mc.cpyr.lib_common.ext.pulse
import com.mc.cpyr.lib_common.manager.ViewHelper
import app.util.DateUtils
import com.mc.cpyr.lib_common.utils.EffectState
import app.util.FlyAnimationHelper
import com.mc.cpyr.lib_common.utils.MusicManager
import com.mc.cpyr.lib_common.utils.MusicType
import app.util.PlayerHolder
import app.animation.lifecycle.EaseFloatAnimation
import app.animation.lifecycle.FloatAnimation
import app.animation.lifecycle.FloatAnimation2
import com.mc.cpyr.lib_common.utils.anim.LevelMode
import app.animation.lifecycle.LifecycleAnimation
import com.mc.cpyr.lib_common.utils.anim.ScrollerAnimation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeStartRunnable
import com.mc.cpyr.scratch_core.model.ScratchState
import com.mc.cpyr.scratch_core.viewmodel.SaveErrorConsumer
import com.mc.cpyr.scratch_core.viewmodel.SaveSuccessConsumer
import app.ui.settings.handlers.SettingsViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ui.toolbar.TitleBar

/**
 * Registered under a router path so it can be opened by that path instead of by class reference.
 */
@Route(path = "/scratchers/pages/home")
class HomeFragment : BindingFragment<GameScratchFragmentScratchersBinding>() {

    /**
     * Null until initViews assigns it from LevelMode; the safe call in playSound skips the
     * animation while it is null.
     */
    var animation: LifecycleAnimation? = null

    val effectState by lazy { EffectState() }

    /**
     * Scoped to requireActivity(), so every fragment of the same activity gets this instance;
     * being lazy, its first access must happen while the fragment is attached.
     */
    val settingsViewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SettingsViewModel::class.java)
    }

    val dialogHelper by lazy { DialogHelper(this) }

    /**
     * Holds the scratch switch's latest checked state, written by the listener set in initViews.
     */
    @Suppress("unused")
    var checked: Boolean = false
    /**
     * Last value read from ScratchSwitch and used as the start of the next award animation; it
     * starts at 0, so the first playSound animates from 0.
     */
    var progress: Float = 0f

    /**
     * attachToParent is false because the fragment framework attaches the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GameScratchFragmentScratchersBinding.inflate(inflater, container, false)
    }

    /**
     * Each animation strategy receives this function and calls it with a LiveData. It observes
     * with the fragment as lifecycle owner, so observation ends with the fragment. Inside invoke,
     * `this` is the function object, not the fragment.
     */
    private fun createResultObserver(): (MutableLiveData<Int>) -> Unit {
        return object : (MutableLiveData<Int>) -> Unit {
            override fun invoke(liveData: MutableLiveData<Int>) {
                liveData.observe(this@HomeFragment, ScratchResultObserver(this))
            }
        }
    }

    /**
     * If progress was 0.3 and the switch now reads 0.7, the award image animates from 0.3 to 0.7
     * over 1000 ms, and 0.7 is kept for the next call. The MediaPlayer is created once in the
     * shared holder from the application context, then reused and started on every call.
     */
    fun playSound() {
        val oldValue = progress
        progress = ScratchSwitch.instance().value
        val newValue = progress
        animation?.animate(fragmentBinding.content.awardListIv, 1000L, oldValue, newValue)

        val context = requireContext()
        if (PlayerHolder.player == null) {
            PlayerHolder.player = MediaPlayer.create(context.applicationContext, R.raw.libcommon_gold)
        }
        // MediaPlayer.create returns null when creation fails, so the safe call skips start in
        // that case.
        PlayerHolder.player?.start()
    }

    /**
     * Returns the activity-scoped instance, which forces its lazy creation if nothing has touched
     * it yet.
     */
    override fun getViewModel(): BaseViewModel {
        return settingsViewModel
    }

    override fun initViews() {
        // Records an event each time the views are initialized.
        Logger.trackEvent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 145))

        // Gives the layout's binding expressions access to the view model.
        fragmentBinding.content.setData(settingsViewModel)

        // An empty list is ignored, so the previous messages keep scrolling. The start is posted
        // so it runs after layout, reusing the view's own in and out animation ids.
        settingsViewModel.marqueeMessages.observe(this, Observer<ArrayList<String>> { list ->
            val marqueeView = fragmentBinding.content.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (list.isNotEmpty()) {
                marqueeView.setMessages(list)
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        })
        settingsViewModel.timestamp.observe(this, Observer<Boolean> { })
        // Receives the rewards that lottieListener routes here on every fourth scratch. The dialog
        // goes through the child fragment manager, and PrizeCallback gets this observer object
        // together with the reward.
        settingsViewModel.checkedChanged.observe(this, object : Observer<ScratchReward> {
            override fun onChanged(reward: ScratchReward) {
                val key = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 53)
                ViewHelper.instance.showDialog(key, childFragmentManager, PrizeCallback(this, reward))
            }
        })
        // Each emission shows a RedPacketTipDialog built with the fixed argument 5, on the parent
        // fragment manager, and passes the emitted value to the callback.
        settingsViewModel.progress.observe(this, Observer<Float> { value ->
            dialogHelper.show(
                RedPacketTipDialog.newInstance(5),
                parentFragmentManager,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 212),
                TipDialogCallback(this, value)
            )
        })
        // Unlike the prize dialog, this dialog and the next use the parent fragment manager.
        settingsViewModel.pendingCount.observe(this, Observer<Float> { value ->
            dialogHelper.show(
                RewardAmountDialog.newInstance(value),
                parentFragmentManager,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 139),
                RewardAmountCallback(this)
            )
        })
        settingsViewModel.largeValue.observe(this, Observer<Float> { value ->
            dialogHelper.show(
                ExtraRewardDialog.newInstance(value),
                parentFragmentManager,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 158),
                ExtraRewardCallback(this)
            )
        })

        fragmentBinding.content.scratchSwitch.setOnCheckedChangeListener { _, _checked ->
            checked = _checked
        }

        // displayMode is read once per initViews, so a later change takes effect only when the
        // views are rebuilt. Because the when is used as an expression, a new LevelMode value
        // needs a branch here.
        val levelMode = LevelMode.displayMode
        val resultObserver = createResultObserver()

        animation = when (levelMode) {
            LevelMode.EaseAnimation -> FloatAnimation(this@HomeFragment, resultObserver)
            LevelMode.EaseFloatAnimation -> EaseFloatAnimation(this@HomeFragment, resultObserver)
            LevelMode.Scrollable -> FloatAnimation2(this@HomeFragment, resultObserver)
            LevelMode.Scroller -> ScrollerAnimation(this@HomeFragment, resultObserver)
        }

        // lottieListener is a property initialized at construction, so it already exists when it
        // is registered here.
        fragmentBinding.content.lottieAnim.o0OoooOo(lottieListener)

        // Clicks pass through oo0ooOoo with a one-second argument before reaching the handler.
        fragmentBinding.content.onButton.clicks()
            .oo0ooOoo(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    // The request result is delivered on the main thread, so ClickResultHandler
                    // can touch views.
                    val result = ActionObservable(
                        ActionRequest(
                            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 245),
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 138)
                        )
                    ).schedule(AndroidSchedulers.mainThread())
                    result.subscribeBy(onNext = ClickResultHandler(this))
                }
            })

        // Back finishes the activity and then sends a local broadcast through the application
        // context, which stays valid after finish; the wallet button only finishes.
        fragmentBinding.toolbar.setToolbarListener(object : TitleBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(Config.baseAppComponent.application())
                    .oOoOO000(Intent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 237)))
            }

            override fun onWalletClick() {
                requireActivity().finish()
            }
        })

        // Both the layout listener and the pulse are tied to this fragment.
        fragmentBinding.content.onButton.addOnLayoutChangeListener(ButtonLayoutListener(this@HomeFragment))
        fragmentBinding.content.onButton.pulse(this@HomeFragment)

        // Called last so that the animation assigned above already exists for the first award
        // animation.
        playSound()
    }

    override fun onEmptyState() {

    }

    /**
     * Restarts the scratch music on every resume, including a return from the background.
     */
    override fun onResume() {
        super.onResume()
        MusicManager.play(MusicType.SCRATCH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The image is made visible first because the fly animation uses it as its source; the toolbar
     * root is the target, and AnimationEndListener gets the fragment.
     */
    fun showScratchView() {
        val awardListIv = fragmentBinding.content.awardListIv
        if (awardListIv.visibility != View.VISIBLE) {
            awardListIv.visibility = View.VISIBLE
        }
        FlyAnimationHelper.animateWith(
            fragmentBinding.animContainer, fragmentBinding.content.awardListIv, fragmentBinding.toolbar.root, 4, AnimationEndListener(
                this@HomeFragment))
    }

    /**
     * One scratch cycle: onAnimationStart disables the button so a second scratch cannot start
     * mid-animation, and onAnimationEnd enables it again whichever branch follows.
     */
    val lottieListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            fragmentBinding.content.onButton.isEnabled = true
            val viewModel = settingsViewModel
            // The decrement happens before the test. Going from 1 to 0 passes, so the scratch
            // proceeds; going from 0 to -1 only posts the message event, and later ends keep
            // lowering the count.
            if (--viewModel.remainingCount < 0) {
                viewModel.messageEvent.o0o0000o(
                    MessageEvent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 214))
                )
            } else {
                // Incremented before the modulo test, so the first scratch (count 1) is handled
                // directly and the fourth goes to checkedChanged.
                viewModel.scratchedCount++
                viewModel.timestamp.o0o0000o(true)
                // Assumes the pool's value is set and that next() yields a ScratchReward;
                // otherwise the cast throws.
                val reward = viewModel.repository.prizePool.value.next() as ScratchReward
                // Every fourth scratch goes through the reward event instead of being handled directly
                if (viewModel.scratchedCount % 4 == 0) {
                    viewModel.checkedChanged.o0o0000o(reward)
                } else {
                    viewModel.handleReward(reward)
                }
                // Copied after the decrement, so the saved record holds the new remaining count.
                viewModel.scratchRecord.count = viewModel.remainingCount
                // The text is a fixed prefix followed by the remaining count.
                viewModel.countText.o0o0000o(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 51) + viewModel.remainingCount + ""
                )
                val key = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 178)
                val record = viewModel.scratchRecord
                // An outdated record is reset before it is saved
                if (DateUtils.isExpired(record.lastTime)) {
                    // Logged before the reset, so these lines show the old lastTime next to the
                    // current time.
                    LogUtil.tag(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6)).d(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 73)
                                + ScratchState::class.java.simpleName
                                + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 79)
                    )
                    LogUtil.tag(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6)).d(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 71)
                                + record.lastTime
                                + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 94) + System.currentTimeMillis()
                                + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 71)
                    )
                    record.reset()
                }
                // The record is serialized after any reset, so the saved JSON reflects it. The
                // save subscription is handed to the view model through addDisposable, and errors
                // go to SaveErrorConsumer with that view model.
                val json = Config.baseAppComponent.gson().toJson(record)
                val api = ApiClient.getApi()
                viewModel.addDisposable(
                    api.saveData(key, json)
                        .o0OoO00O(Schedulers.o0OoooOo_3)
                        .ooooOOOo(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer, SaveErrorConsumer(viewModel))
                )
            }
            // The progress goes back to 0 so the view shows its first frame before the next
            // scratch.
            fragmentBinding.content.lottieAnim.oOO0o0OO()
            fragmentBinding.content.lottieAnim.progress = 0f
        }

        override fun onAnimationStart(animation: Animator) {
            fragmentBinding.content.onButton.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }
}
