/*
 * Keeps the three size labels of TextScaleFragment in step with the SeekBar and stores every new
 * progress through TextScaleFragment.saveTextScale. On each change all three labels are
 * deselected, then the one for progress 0, 1 or 2 is selected. When the user made the change, a
 * decoded message is also passed to EventDispatcher.instance.logError. The touch start and stop
 * callbacks do nothing, so saving happens on each step while dragging, not only on release.
 */
package app.hotsearch.ui

import android.widget.SeekBar
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

// 滑动条状态变化监听器
/**
 * 控制滑动条及显示文字的监听器
 *
 * 监听滑动条进度变化，切换对应的文字样式，并实时保存进度值
 *
 * @property dialog 所属的 TextScaleFragment 实例，用于获取 binding 控件与更新 UI
 */
internal class SeekBarListener(private val dialog: TextScaleFragment) : SeekBar.OnSeekBarChangeListener {
    /**
     * 滑动条进度发生变化时的回调
     *
     * 根据进度值更新对应的字体样式标签，并保存当前进度
     *
     * @param seekBar 当前的进度条控件
     * @param progress 最新的进度值
     * @param fromUser 是否由用户操作引起
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        // Clearing all three first leaves exactly one label selected for progress 0 to 2. Any
        // other value leaves none selected, since the when has no else branch.
        TextScaleFragment.getBinding(dialog).sizeSmall.setSelected(false)
        TextScaleFragment.getBinding(dialog).sizeMedium.setSelected(false)
        TextScaleFragment.getBinding(dialog).sizeLarge.setSelected(false)
        when (progress) {
            0 -> {// small
                TextScaleFragment.getBinding(dialog).sizeSmall.setSelected(true)
                // Changes made by calling setProgress in code arrive with fromUser false and are
                // not logged. In each branch only the label update happens for them.
                if (fromUser) {
                    EventDispatcher.instance.logError(
                        StringCipher.decrypt(
                            byteArrayOf(),
                            45
                        )
                    )
                }
            }

            1 -> {// medium
                TextScaleFragment.getBinding(dialog).sizeMedium.setSelected(true)
                if (fromUser) {
                    EventDispatcher.instance.logError(
                        StringDecoder.decryptString(
                            byteArrayOf(),
                            9
                        )
                    )
                }
            }

            2 -> {// large
                TextScaleFragment.getBinding(dialog).sizeLarge.setSelected(true)
                if (fromUser) {
                    EventDispatcher.instance.logError(
                        StringCipher.decrypt(
                            byteArrayOf(),
                            155
                        )
                    )
                }
            }
        }
        // Runs for every progress value, including ones outside 0 to 2 and changes not made by the
        // user. ApplyProgressAction saves the same progress again when the apply button is
        // clicked.
        TextScaleFragment.saveTextScale(dialog, progress)
    }

    /**
     * 滑动条开始被用户拖动时触发
     *
     * 空实现
     *
     * @param seekBar 被拖动的进度条控件
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * 滑动条停止被用户拖动时触发
     *
     * 空实现
     *
     * @param seekBar 被拖动的进度条控件
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
