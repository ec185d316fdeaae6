/*
 * Callback with one argument that writes the integer as a percentage label and sets a fixed status
 * text. For example, 42 becomes "42%".
 */
package app.tools.dust

import app.binding.progress.ProgressBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import kotlin.jvm.internal.Lambda

internal class ProgressPercentLambda(private val binding: ProgressBinding) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p: Int) {
        binding.percentText.setText("$p%")
        binding.statusText.text = TextDecoder.decode(byteArrayOf(), 2)
    }
}
