/*
 * Runs a vibration and its timer through a small state machine held in state. Setting 0 cancels
 * any earlier run, creates a VolumeTimer from duration and 200L, fires onStart and vibrates.
 * Setting 1 cancels both, copies repeatCount into mode and fires onPaused. Setting 2 restarts
 * using elapsed as the new duration, and setting 3 resets the counters and fires onFinish. advance
 * steps through these states, and as a lifecycle observer the controller resets itself in
 * onCreate.
 */
package app.storage3

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.properties.Delegates

class VibrationController(context: Context) : DefaultLifecycleObserver {

    val vibrator = context.getSystemService(StringDecoder.decode(byteArrayOf(), 97)) as Vibrator

    var onStart: () -> Unit = {}
    var onPulse: () -> Unit = {}
    var onFinish: () -> Unit = {}
    var onPaused: () -> Unit = {}
    var onProgress: (Int) -> Unit = NoOpIntCallback

    /** The names that the dust page gives the pause and pulse callbacks. */
    var onStop: () -> Unit by this::onPaused
    var onTick: () -> Unit by this::onPulse

    private object NoOpIntCallback : (Int) -> Unit {
        override fun invoke(p1: Int) {}
    }

    // Last applied state; reset() writes it directly without notifying the observer.
    var currentState: Int = -1

    // 0 = start, 1 = pause, 2 = resume, 3 = stop
    var state: Int by Delegates.observable(-1) { _, _, newValue ->
        currentState = newValue
        when (newValue) {
            0 -> startVibration(this)
            1 -> {
                cancelAll()
                // mode keeps the repeatCount value at the moment of pausing.
                mode = repeatCount
                onPaused.invoke()
            }
            2 -> {
                // Resume restarts the timer with elapsed as its length instead of the 20000 ms
                // default.
                duration = elapsed
                currentRepeat = 0
                startVibration(this)
            }
            // reset(false) also sets currentState to 3 and fires onFinish.
            3 -> reset(false)
        }
    }

    var elapsed = 0L
    /**
     * Run length in milliseconds. reset restores it, and resume overwrites it with elapsed.
     */
    var duration = 20000L
    var repeatCount = 0
    var currentRepeat = 0
    var mode = 0

    var timer: CountDownTimer? = null

    /**
     * From a fresh controller (-1), repeated calls give 0, 1, 2, 1, 2 and so on. After the first
     * start it only toggles pause and resume, until a stop or reset sets currentState back to 3.
     */
    fun advance() {
        when (currentState) {
            -1, 3 -> state = 0
            0 -> state = 1
            1 -> state = 2
            2 -> state = 1
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // onFinish fires here, so callbacks that are set before the observer is registered see a
        // finish on create.
        reset(false)
    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    /** Clears the counters of an earlier run without reporting its end. */
    fun prepare() = reset(true)

    /** Starts the vibration pattern and its progress timer. */
    fun start() {
        state = 0
    }

    /**
     * Nulling timer lets startVibration build a new one; otherwise the cancelled timer would be
     * kept.
     */
    fun cancelAll() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    /**
     * With animate false, onFinish fires; with true, the reset is silent. Writing currentState
     * rather than state skips the observer, so state keeps its last assigned value.
     */
    fun reset(animate: Boolean) {
        currentState = 3
        duration = 20000L
        elapsed = 0L
        repeatCount = 0
        currentRepeat = 0
        mode = 0
        cancelAll()
        if (!animate) {
            onFinish.invoke()
        }
    }

    fun pulse() {
        // A repeat index of -1 plays the 100 ms buzz once. startVibration's default of 0 repeats
        // its 1000 ms waveform from the first entry until cancelAll.
        vibrate(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    fun vibrate(pattern: LongArray, amplitudes: IntArray, flags: Int) {
        // VibrationEffect needs API 26. Older devices ignore pattern and amplitudes, vibrate
        // 0/1000 and use flags as the repeat index.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, flags))
        } else {
            vibrator.vibrate(longArrayOf(0, 1000), flags)
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 174)
        }

        fun startVibration(
            controller: VibrationController,
            pattern: LongArray = longArrayOf(0, 1000),
            amplitudes: IntArray = intArrayOf(255, 255),
            flags: Int = 0
        ) {
            // cancelAll nulls timer, so the check below always passes and each start gets a fresh
            // timer.
            controller.cancelAll()
            if (controller.timer == null) {
                controller.timer = VolumeTimer(controller, controller.duration, 200L).start()
            }
            // onStart fires on both start and resume.
            controller.onStart.invoke()
            controller.vibrate(pattern, amplitudes, flags)
        }
    }
}
