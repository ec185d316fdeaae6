/*
 * Drives a VibrationController from a CountDownTimer. Each tick advances its currentRepeat,
 * derives a progress value, stores the remaining time and that value, then reports it through
 * onProgress. On finish the controller's onFinish runs before reset(true).
 */
package app.storage3

import android.os.CountDownTimer
import android.util.Log
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class VolumeTimer(
    private val state: VibrationController,
    millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        state.onFinish()
        state.reset(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        state.currentRepeat++
        val progress = (state.currentRepeat.toFloat() / 100.0f * 100.0f).toInt()

        // Mode 2 adds the stored offset to the progress, capped at 100
        val result =
            if (state.currentState == 2)
                (progress + state.mode).takeIf { it <= 100 } ?: 100
            else
                progress

        state.elapsed = millisUntilFinished
        state.repeatCount = result

        Log.d(
            /* tag = */ StringDecoder.decode(byteArrayOf(), 69),
            /* msg = */ StringDecoder.decode(byteArrayOf(), 61) + state.currentState +
                    StringCodec.decode(byteArrayOf(), 230) + result
        )


        state.onProgress(result)
    }
}
