/*
 * Observes AnimationEvent values and mirrors them onto the LoadingResultDialog binding. A tagged
 * event carries its progress as text in its name, shown both as a percentage label and as the
 * progress bar value. An ended event marks the result ready and finishes loading, and other events
 * are ignored.
 */
package app.download.ui

import app.animation.lifecycle.AnimationEvent
import androidx.lifecycle.Observer
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

internal class ProgressObserver<T>(
    private val dialog: LoadingResultDialog
) : Observer<T> {
    
    override fun onChanged(value: T) {
        // Every emitted value must be an AnimationEvent, since any other type throws
        // ClassCastException here.
        val event = value as AnimationEvent
        
        if (event.isTagged()) {
            val tag = event.name
            if (tag != null) {
                try {
                    // A name like "42.7" becomes 42.7f and then 42. Non-numeric text throws
                    // NumberFormatException, which is caught below.
                    val progress = tag.toFloat().toInt()
                    dialog.binding.percentText.text = "${progress}%"
                    
                    // 更新进度条
                    dialog.binding.progressBar.progress = progress
                } catch (e: Exception) {
                    // 处理异常
                    LoadingResultDialog.createViewModel().logError(TextCipher.decode(byteArrayOf(), 149) + e.message)
                    // After a failed parse the bar falls back to 10, while the label keeps its
                    // earlier text.
                    dialog.binding.progressBar.progress = 10
                }
            }
        } else if (event.isEnded()) {
            // 设置解析结果已准备好
            dialog.isResultReady = true
            dialog.finishLoading()
        }
    }
}
