/*
 * Shows a splash screen whose progress bar follows a view model's progress, then starts
 * MainActivity with the launching intent's data URI and closes itself. initViews() inflates the
 * layout, adjusts the window, starts observing progress and then launches the timeout job, which
 * forwards the intent and finishes the activity once the timeout coroutine's run() returns. The
 * view model comes from ViewModelProvider, so its job and progress belong to the activity's view
 * model scope rather than to a single activity instance.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.main.MainActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.hotnews.app.R
import core.app.base.activity.BaseSplashActivity
import app.router.extensions.SdkPrepareHelper
import app.ui.launchInScope
import app.binding.main.BindingConstants
import core.app.splash.databinding.ItemSource
import app.splash.state.LoadTimeoutCoroutine
import app.splash.state.LoadTimeoutState
import app.bootstrap.AppBootstrap
import app.bootstrap.NetworkDeviceCheck
import core.platform.device.ui.task.recents.hideFromRecents
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as DynamicInvoker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

@Route(path = "/app/activity/splash")
class SplashActivity : BaseSplashActivity() {

    lateinit var binding: ItemSource
    /**
     * Lazy so ViewModelProvider is only queried once the activity is set up; the same
     * LoadTimeoutState holds the job that initViews() cancels and replaces.
     */
    val viewModel: Lazy<LoadTimeoutState> = lazy { ViewModelProvider(this)[LoadTimeoutState::class.java] }

    companion object {
        init {
            // Decodes an encoded string when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This overload only removes the task from the recents list; layout work happens in the
        // no-argument initViews().
        hideFromRecents(this)
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        val window = window
        val decorView = window.decorView
        // Passes the flags 5638 to the decor view through an encoded method call
        DynamicInvoker.invoke(byteArrayOf(), 180, decorView, 5638)
        // layoutInDisplayCutoutMode exists only from API 28, and the copied attributes must be
        // assigned back for the window to apply the new mode.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        // Observation is tied to this activity's lifecycle; each progress value is truncated by
        // toInt() before reaching the bar.
        viewModel.value.progress.observe(this, { current -> binding.progressBar.progress = current.toInt() })
        val loadState = viewModel.value
        val timeoutMillis = SdkPrepareHelper.instance.resolveTimeoutMillis()
        // Restarts the load timeout coroutine; when it ends, the intent's data goes on to the main screen
        loadState.job?.cancel()
        // Forwarding comes before finish() so MainActivity is started before the splash screen is
        // removed.
        loadState.job = loadState.launchInScope {
            LoadTimeoutCoroutine(loadState, timeoutMillis).run()
            forwardIntentData()
            finish()
        }
    }

    /**
     * Every branch yields an empty array, so no permissions are requested whatever the device or
     * SDK checks return.
     */
    override fun getRequiredPermissions(): Array<String> =
        if (!NetworkDeviceCheck.isPhysicalDevice() && !AppBootstrap.checkSdkState()) {
            // Reads the constant; the value is not used
            BindingConstants.NO_LAYOUT
            if (Build.VERSION.SDK_INT >= 29) emptyArray() else arrayOf()
        } else {
            emptyArray()
        }

    override fun forwardIntentData(): Int {
        val intent: Intent = intent
        val uri = intent.data
        // If the launching intent has no data, uri is null and MainActivity receives an intent
        // without data.
        val home = Intent(this, MainActivity::class.java).apply { data = uri }
        startActivity(home)
        return 0
    }
}
