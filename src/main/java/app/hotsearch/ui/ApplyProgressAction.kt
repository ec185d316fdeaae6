package app.hotsearch.ui

import android.view.View
import kotlin.jvm.internal.Lambda

// 点击应用按钮时的监听器
/**
 * 点击应用按钮时的回调监听器
 *
 * 获取当前滑动条的进度并将其应用为文字缩放级别
 *
 * @property dialog 所属的 TextScaleFragment 实例，用于访问 SeekBar 等 UI 控件
 */
internal class ApplyProgressAction(private val dialog: TextScaleFragment) : Lambda<Unit>(1),
    Function1<View, Unit> {
    /**
     * 点击事件回调方法
     *
     * 保存当前 progress 值并关闭对话框
     */
    override fun invoke(view: View) {
        val progress = TextScaleFragment.getBinding(dialog).seekBar.progress
        TextScaleFragment.saveTextScale(dialog, progress)
        dialog.dismiss()
    }
}
