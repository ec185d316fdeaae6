/*
 * One-argument callback that branches on a numeric result code. A code of -1 launches a
 * RedPacketSuccessFragment built from dpOffset through the fragment's adapter, passing a
 * ReloadCallback that wraps this lambda. Any other code clicks the close button when the fragment
 * is checked, then plays the sound.
 */
package app.lottie.animation.assets

import androidx.appcompat.widget.AppCompatImageButton
import app.award.dialog.RedPacketSuccessFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.scratch.binding.layout.ScratchLayoutBindingBase
import kotlin.jvm.internal.Lambda

class ShowPeekLambda(
    @JvmField val fragment: HomeFragment,
    @JvmField val dpOffset: Float
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val code = (result as Number).toInt()
        // Only exactly -1 opens the dialog; codes such as 0 or 3 both take the close path.
        if (code == -1) {
            val index = HomeFragment.defaultIndex
            fragment.adapter.launchTask(
                RedPacketSuccessFragment.newInstance(dpOffset),
                fragment.parentFragmentManager,
                StringDecoder.decryptString(byteArrayOf(), 30),
                ReloadCallback(this)
            )
        } else {
            // 已选中时触发关闭按钮点击
            if (fragment.checked) {
                val appButton: AppCompatImageButton =
                    (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.closeButton
                // performClick runs the close button's own click listener, so closing goes through
                // the same handler as a user tap.
                appButton.performClick()
            }
            fragment.playSound()
        }
    }
}
