/*
 * Runs the launch screen as a chain of suspending steps: a gated permission check, a permission
 * request, an optional splash ad preload, a step that resumes at once, a popup shown only when the
 * popup center allows it, and finally the splash ad display. Each block step holds the chain until
 * its continuation is resumed. The runner is started from lifecycleScope at the end of onCreate,
 * and when it finishes or aborts the activity closes with a fade. Back presses are swallowed
 * throughout, and pendingTarget is carried through the saved state bundle.
 */
package app.splash.ad

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import core.framework.ui.BaseBinderMapper as BaseActivity
import app.core.di.AppComponentHolder as BaseAppHolder
import common.base.helper.StepRunner
import app.base.lib.core.config.AppConfig
import app.core.platform.base.prefs.store.flags.FlagStore
import app.common.kit.flow.step.ext.addBlockStep
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.core.kit.main.PermissionConfig
import app.restart.FeatureFlags
import app.core.kit.main.remote.RemoteConfigRepository
import app.binding.web.ElapsedTimer
import app.core.kit.support.ads.ProjectPermissionsRoot
import app.core.kit.ui.window.ext.setupWindow
import app.device.info.check.DeviceChecks
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.router.extensions.PermissionHelper
import app.splash.ui.SplashViewModel
import app.splash.ad.stats.time.TimeTracker
import app.splash.dialog.popup.center.PopupCenter
import com.qq.e.base.IStart
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import app.receiver.LifecycleReceiver
import o000o0oO.o0O000oo.ooooOOOo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class SplashActivity : BaseActivity(), IStart {

    /**
     * Keeps its initial value unless a non-empty string is found in the restored bundle;
     * onSaveInstanceState writes it back out.
     */
    var pendingTarget: String = StringDecoder.decryptString(byteArrayOf(), 92)

    /**
     * Created on first access only; the popup step reads it so the view model exists before the
     * popup is shown.
     */
    val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun onCreate(bundle: Bundle?) {
        // Window setup runs before super.onCreate, and the flag passed is the inverse of default
        // mode: false in default mode, true otherwise.
        val defaultMode = AppBootstrap.isDefaultMode()
        if (defaultMode) {
            setupWindow(false)
        } else {
            setupWindow(true)
        }
        StringDecoder.decryptString(byteArrayOf(), 122)
        super.onCreate(bundle)
        // Only a recreated activity has a bundle; a null or empty stored string leaves
        // pendingTarget unchanged.
        if (bundle != null) {
            val string = bundle.getString(oOooO00O.o0o00o(byteArrayOf(), 242))
            if (string != null && string.isNotEmpty()) {
                pendingTarget = string
            }
        }
        // touches the object so that it is initialized
        FeatureFlags
        FlagStore.instance.setFlag(StringDecoder.decryptString(byteArrayOf(), 203), false)
        LifecycleReceiver(
            StringDecoder.decryptString(byteArrayOf(), 187),
            object : LifecycleReceiver.Callback {
                override fun onEvent(value: String) {}
            },
        ).register(this)
        AppConfig.instance.record(oOooO00O.o0o00o(byteArrayOf(), 179))
        EventDispatcher.broadcast(
            oOooO00O.o0o00o(byteArrayOf(), 89),
            mapOf(
                oOooO00O.o0o00o(byteArrayOf(), 242) to StringDecoder.decryptString(byteArrayOf(), 136),
            ),
        )
        // The callback is enabled from construction and its handler does nothing, so back presses
        // are consumed and cannot leave the splash screen.
        onBackPressedDispatcher.addCallback(BackPressCallback())
        val scope = lifecycleScope
        val stepRunner = StepRunner(null)
        // Both end callbacks share this runnable, so the screen closes the same way, with a fade,
        // whether the chain completes or aborts.
        val finishRunnable = object : Runnable {
            override fun run() {
                finish()
                @Suppress("DEPRECATION")
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
        stepRunner.onAborted = finishRunnable
        stepRunner.onFinished = finishRunnable
        // Started before any step is queued, so each step's log line reports time elapsed since
        // this point in onCreate.
        val elapsed = ElapsedTimer()
        elapsed.start()
        addBlockStep(this, stepRunner) { continuation ->
            val helper = PermissionHelper.instance
            helper.getPermissionFragment()
                .debug(StringDecoder.decryptString(byteArrayOf(), 124) + elapsed.elapsed() +
                    StringDecoder.decryptString(byteArrayOf(), 24))
            val activity = this
            val onChecked = Consumer<Boolean> { continuation.resume(it) }
            // The step resumes with the permission result. The prompt is skipped, resuming with
            // true, when the channel check fails or when TimeTracker reports more than 1000 ms;
            // for example, 1500 ms elapsed goes straight on without asking.
            PermissionHelper.retryCount = 0
            if (!AppBootstrap.getChannel().ooooOOOo(StringDecoder.decryptString(byteArrayOf(), 247))) {
                onChecked.accept(true)
            } else if (TimeTracker.getInstance().getElapsed() > 1000L) {
                helper.getPermissionFragment()
                    .debug(oOooO00O.o0o00o(byteArrayOf(), 120))
                onChecked.accept(true)
            } else {
                helper.checkAndRequest(activity, onChecked)
            }
        }
        addBlockStep(this, stepRunner) { continuation ->
            val helper = PermissionHelper.instance
            helper.getPermissionFragment()
                .debug(oOooO00O.o0o00o(byteArrayOf(), 41) + elapsed.elapsed() +
                    oOooO00O.o0o00o(byteArrayOf(), 201))
            // either result callback resumes the step, only the first one counts
            val pending = AtomicInteger(2)
            val resumeStep = Runnable {
                // getAndSet(0) returns 2 on the first call and 0 on every later call, so a second
                // callback cannot resume the continuation again, which would throw.
                if (pending.getAndSet(0) > 0) {
                    continuation.resume(true)
                }
            }
            val activity = this
            helper.requestPermissions(
                activity,
                activity.requiredPermissions(),
                { resumeStep.run() },
                { resumeStep.run() },
            )
        }
        addBlockStep(this, stepRunner) { continuation ->
            EventDispatcher.broadcast(
                oOooO00O.o0o00o(byteArrayOf(), 153),
                mapOf(
                    StringDecoder.decryptString(byteArrayOf(), 117) to oOooO00O.o0o00o(byteArrayOf(), 213),
                ),
            )
            val activity = this
            val onLoaded = Consumer<Int> { continuation.resume(true) }
            // Default mode skips preloading and resumes at once; the value handed to onLoaded is
            // ignored, so this step always resumes with true.
            if (AppBootstrap.isDefaultMode()) {
                PermissionHelper.instance.getPermissionFragment()
                    .debug(oOooO00O.o0o00o(byteArrayOf(), 115))
                onLoaded.accept(-1)
            } else {
                val mode = RemoteConfigRepository.getConfig()?.getSplashConfig()?.getMode()
                var preloadEnabled = false
                // With no remote mode, preloading depends on the device checks; with a mode, only
                // one specific value turns it on and any other value turns it off.
                if (mode.isNullOrEmpty()) {
                    PermissionHelper.instance.getPermissionFragment()
                        .warn(oOooO00O.o0o00o(byteArrayOf(), 118))
                    if (DeviceChecks.isPreferredDevice() || DeviceChecks.isCompatibleDevice()) {
                        preloadEnabled = true
                    }
                } else {
                    preloadEnabled = mode == StringDecoder.decryptString(byteArrayOf(), 110)
                }
                // Stays -1 when preloading is off or when the provider is not a
                // ProjectPermissionsRoot.
                var loadResult = -1
                if (preloadEnabled) {
                    val provider = BaseAppHolder.baseAppComponent.getProvider()
                    val root = provider as? ProjectPermissionsRoot
                    if (root != null) {
                        loadResult = root.getAdLoader().preloadSplash(activity, null)
                    }
                } else {
                    PermissionHelper.instance.getPermissionFragment()
                        .debug(StringDecoder.decryptString(byteArrayOf(), 82))
                }
                // A result of 0 resumes the step from a new coroutine on lifecycleScope instead of
                // directly inside this call; any other value resumes immediately.
                if (loadResult == 0) {
                    activity.lifecycleScope.launch {
                        onLoaded.accept(loadResult)
                    }
                } else {
                    onLoaded.accept(loadResult)
                }
            }
        }
        addBlockStep(this, stepRunner) { continuation ->
            continuation.resume(true)
        }
        addBlockStep(this, stepRunner) { continuation ->
            EventDispatcher.broadcast(
                oOooO00O.o0o00o(byteArrayOf(), 165),
                mapOf(
                    StringDecoder.decryptString(byteArrayOf(), 170) to oOooO00O.o0o00o(byteArrayOf(), 58),
                ),
            )
            PermissionHelper.instance.getPermissionFragment()
                .info(oOooO00O.o0o00o(byteArrayOf(), 200) + elapsed.elapsed() +
                    oOooO00O.o0o00o(byteArrayOf(), 226))
            // creates the lazy view model
            viewModel
            val activity = this
            val onClosed = Consumer<Boolean> { continuation.resume(it) }
            val key = oOooO00O.o0o00o(byteArrayOf(), 225)
            // When the popup should not show, it is marked handled and the step resumes at once;
            // otherwise the step waits until the popup's callback runs.
            if (!PopupCenter.getInstance().shouldShow(key)) {
                PopupCenter.getInstance().markHandled(key)
                onClosed.accept(true)
            } else {
                PopupCenter.getInstance().show(key, activity, activity) { onClosed.accept(true) }
            }
        }
        // Final step: it logs, shows the splash ad and reports success no matter what loadSplash
        // returns.
        stepRunner.addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean {
                EventDispatcher.broadcast(
                    StringDecoder.decryptString(byteArrayOf(), 252),
                    mapOf(
                        StringDecoder.decryptString(byteArrayOf(), 14) to StringDecoder.decryptString(byteArrayOf(), 167),
                    ),
                )
                PermissionHelper.instance.getPermissionFragment()
                    .info(oOooO00O.o0o00o(byteArrayOf(), 62) + elapsed.elapsed() +
                        StringDecoder.decryptString(byteArrayOf(), 32))
                loadSplash()
                return true
            }
        })
        // Launched last so that every step is queued before the runner starts; the chain is bound
        // to the activity lifecycle through lifecycleScope.
        scope.launch {
            stepRunner.run()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The broadcast is sent after super.onDestroy has already run.
        EventDispatcher.broadcast(
            StringDecoder.decryptString(byteArrayOf(), 96),
            mapOf(
                oOooO00O.o0o00o(byteArrayOf(), 8) to oOooO00O.o0o00o(byteArrayOf(), 248),
            ),
        )
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString(oOooO00O.o0o00o(byteArrayOf(), 78), pendingTarget)
    }

    fun requiredPermissions(): Array<String> {
        return if (PermissionConfig.isReduced()) {
            emptyArray()
        } else {
            emptyArray()
        }
    }

    fun loadSplash(): Int {
        PermissionHelper.instance.getPermissionFragment()
            .debug(oOooO00O.o0o00o(byteArrayOf(), 68))
        val component = BaseAppHolder.baseAppComponent
        val provider = component.getProvider()
        val root = provider as? ProjectPermissionsRoot
        // Returns -1 without showing anything when the app component's provider is not a
        // ProjectPermissionsRoot; otherwise it returns the ad loader's result.
        return if (root != null) root.getAdLoader().showSplash(this, null) else -1
    }

    override fun onSetup() {}

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    companion object {
        /**
         * Runs once when the class is first loaded, before any instance exists.
         */
        init {
            oOooO00O.o0o00o(byteArrayOf(), 11)
        }
    }
}
