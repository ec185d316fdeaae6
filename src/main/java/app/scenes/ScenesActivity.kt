/*
 * Shows a scene for a media record received in its launching intent, handing the record to a
 * ScenesViewModel. initViews adds two steps to a StepRunner in order: one attaches the scene
 * controller into the scene container, and one puts a NewsFragment into the container layout. The
 * runner is executed in lifecycleScope. When it completes or finishes, the view model's
 * sceneLoaded is posted true. setListeners adjusts the window layout and blocks the back button.
 */
package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.helper.StepRunner
import app.base.helper.addStep
import app.base.core.common.di.holder.ViewModelOwner
import app.common.fragment.FragmentUtils
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ReflectHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.scenes.databinding.ActivityScenesBinding
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Logger
import app.message.MediaRecord
import app.scenes.ui.lottie.LoadingStateObserver
import app.scenes.ui.lottie.SceneAttachCallback
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.scene.news.NewsFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import ui.binding.BaseBindingActivity

class ScenesActivity : BaseBindingActivity<ActivityScenesBinding, ScenesViewModel>() {

    companion object {
        init {
            // Runs once when the class loads; the returned values are discarded.
            StringDecoder.decode(byteArrayOf(), 83)
            TextDecoder.decode(byteArrayOf(), 124)
        }

        /**
         * The extra key here comes from a different helper call than the one initViews reads with,
         * so both must yield the same string or the record arrives as null.
         */
        fun startActivity(context: Context, record: MediaRecord) {
            val intent = Intent(context, ScenesActivity::class.java)
            intent.putExtra(TextDecoder.decode(byteArrayOf(), 83), record)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context, such as an application or
                // service, requires a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    val viewModelOwner by lazy { ViewModelOwner(this) }
    var dataLoaded = false
    var firstLaunch = true
    var loadingState: Observer<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_activity_scenes_container
    }

    override fun createViewModel(): ScenesViewModel {
        // Fetching through the activity's viewModelStore returns the same instance after a
        // configuration change, instead of a fresh one.
        val scenesViewModel = ViewModelProvider(viewModelStore, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        return scenesViewModel
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The result is null if the extra is absent, and it is passed to initRecord unchanged.
        val record = intent.getParcelableExtra<MediaRecord>(StringDecoder.decode(byteArrayOf(), 222))
        viewModel.initRecord(record)
        val scope = lifecycleScope
        val runner = StepRunner(null)
        // The same Runnable serves as both the completion and the finish action, so sceneLoaded is
        // posted on either outcome; postValue works from any thread.
        val onFinished = Runnable {
            Logger.debug(TextDecoder.decode(byteArrayOf(), 209), TextDecoder.decode(byteArrayOf(), 27))
            viewModel.sceneLoaded.postValue(true)
        }
        runner.completeAction = onFinished
        runner.finishAction = onFinished
        // This step's continuation goes to both SceneAttachCallback and the loading observer, so
        // whichever of them resumes it decides when the step ends.
        addStep(this, runner, object : (Continuation<Unit>) -> Unit {
            override fun invoke(continuation: Continuation<Unit>) {
                Logger.info(TextDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 54))
                dataLoaded = false
                val controller = viewModel.getSceneController()
                val container: FrameLayout = binding.sceneContainer
                controller.attach(this@ScenesActivity, container, SceneAttachCallback(this, continuation))
                requireNotNull(viewModel.getSceneController())
                bindLoadingState(continuation)
            }
        })
        // Replaces whatever is in container_layout, using an empty tag.
        addStep(this, runner) {
            Logger.debug(StringDecoder.decode(byteArrayOf(), 59), TextDecoder.decode(byteArrayOf(), 94))
            TextDecoder.decode(byteArrayOf(), 178)
            val fragment = NewsFragment()
            FragmentUtils.replaceFragment(supportFragmentManager, fragment, R.id.container_layout, "")
        }
        // The launch is tied to the activity's lifecycle, so destroying the activity cancels the
        // remaining steps.
        scope.launch { runner.execute() }
    }

    private fun bindLoadingState(continuation: Continuation<Unit>) {
        // prepareLoading runs before the observer is attached, so the observer sees the prepared
        // state first.
        viewModel.prepareLoading()
        loadingState = LoadingStateObserver(this, continuation)
        // Observing with the activity as owner removes the observer automatically on destroy.
        viewModel.loadingFinished.observe(this, loadingState!!)
    }

    override fun setListeners() {
        val view: View = ReflectHelper.invokeForView(byteArrayOf(), 197, window, 0)
        ReflectHelper.invokeWithInt(byteArrayOf(), 29, view, 1280)

        // On API 28 and later, content may extend into display cutouts on the short edges; the
        // attributes must be reassigned to the window for the change to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // Added without a lifecycle owner, so the callback stays registered for as long as the
        // dispatcher exists.
        onBackPressedDispatcher.addCallback(BackPressedCallback())
    }

    // Consumes back presses without doing anything.
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }
}
