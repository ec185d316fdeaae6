/*
 * Defines a cooling card built on CleanTask. It adds its menu ids to the parent's list, supplies
 * two integer ranges and an icon, and builds a CacheInfo whose summary has one styled fragment.
 * When confirmation is requested, it shows a TaskSceneFragment in a container. The ResultCallback
 * passed in is handed to that fragment, so the fragment, not this card, reports the result.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import app.base.codec.appTag
import app.common.text.span.ViewHelper.setColorSpan
import app.common.text.span.ViewHelper.setStyleSpan
import app.callbacks.utils.FragmentLogger
import app.cleaner.CleanTask
import app.cooldown.TaskSceneFragment
import app.media.model.ResultCallback
import app.message.Message2 as CacheInfo
import app.message.IntPair
import app.message.RouteSpec as Range
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * 降温功能卡片
 */
class CoolingFunctionCard : CleanTask() {

    /**
     * 获取ID列表。
     * 
     * 在父类提供的ID列表后追加本卡片的ID。
     * 
     * @return 包含ID的列表，ID为整数类型。
     */
    override fun getMenuIds(): MutableList<Int> {
        // Ids 2 and 13 are appended after whatever the parent returns, with no duplicate check, so
        // an id already present appears twice.
        val mutable = super.getMenuIds()
        mutable.addAll(
            listOf(
                2,
                13,
            )
        )
        return mutable
    }

    /**
     * 构建范围配置
     * 
     * @return Range 对象，包含 (0, 66) 与 (66, 92) 两段范围信息。
     */
    override fun buildRangeConfig(): Range {
        // The two IntPair ranges meet at 66: the first runs 0 to 66 and the second 66 to 92.
        val callback = Range(
            "",
            oOooO00O.o0o00o(byteArrayOf(), 93),
            null,
            IntPair(0, 66),
            IntPair(66, 92),
        )
        return callback
    }

    /**
     * 在容器视图中显示任务场景页面
     *
     * @param activity 当前Activity的实例，用于获取FragmentManager。
     * @param cleanInfo 承载页面的容器视图。
     * @param callback 结果回调，交由任务场景页面使用。
     */
    override fun showConfirmDialog(
        activity: FragmentActivity,
        cleanInfo: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val fragment = TaskSceneFragment()
        // The callback is set on the fragment before the fragment is shown.
        fragment.cameraThread = callback
        val supportFragmentManager = activity.supportFragmentManager
        // The fragment is placed by cleanInfo's view id, so that id decides where it appears.
        FragmentLogger.showFragment(supportFragmentManager, fragment, cleanInfo.id, "")
    }

    /**
     * 获取卡片显示的图标资源标识符
     * 
     * @return 降温功能的图标资源标识符。
     */
    override fun getIconResId(): Int {
        return R.drawable.ic_cooling_function
    }

    override fun createCacheInfo(): CacheInfo {
        val title = oOooO00O.o0o00o(byteArrayOf(), 140)
        val subtitle = appTag(byteArrayOf(), 144)
        val content = oOooO00O.o0o00o(byteArrayOf(), 128)
        val tag = appTag(byteArrayOf(), 74)
        val source = appTag(byteArrayOf(), 32)
        val actionType = appTag(byteArrayOf(), 217)
        val extra = appTag(byteArrayOf(), 138)
        val type = oOooO00O.o0o00o(byteArrayOf(), 13)
        val summary = appTag(byteArrayOf(), 13)
        val colorText = appTag(byteArrayOf(), 64)
        // Color.parseColor throws IllegalArgumentException on an unparseable value; a parsed value
        // of 0 skips all styling below.
        val colorIntValue = Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 89))

        // 对 summary 中首个 colorText 片段设置字号、颜色和样式
        val spannedText = SpannableString(summary)
        if (colorIntValue != 0) {
            // Only the first occurrence of colorText is styled, and indexOf gives -1 when it is
            // absent, leaving plain text. Example: colorText of length 4 found at index 6 is
            // styled over 6 to 10.
            val start = summary.indexOf(colorText)
            if (start >= 0) {
                val end = colorText.length + start
                // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the fragment's end
                // takes its style; true makes 30 a dip size.
                spannedText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                setColorSpan(colorIntValue, spannedText, start, colorText.length + start, 33)
                setStyleSpan(1, spannedText, start, colorText.length + start, 33)
            }
        }

        return CacheInfo(
            2,
            title,
            subtitle,
            content,
            tag,
            source,
            actionType,
            extra,
            type,
            richText = spannedText,
            isContentLight = false
        )
    }
}
