/*
 * Defines a camera-check scene on top of the base scene class by overriding the hooks it calls.
 * The hooks add menu id 6, build a page of three timed steps and a route spec, pick a camera icon,
 * and assemble a cached message whose rich text enlarges, colours and bolds one fragment. Each
 * override builds fresh objects on every call, and the overrides share no fields, so they can be
 * called in any order.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.common.text.span.ViewHelper as SpanUtils
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask as BaseScenes
import app.feed.request.CoroutineUtils
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CameraCheckScenes : BaseScenes() {

    // 获取菜单 ID — 添加 6
    override fun getMenuIds(): MutableList<Int> {
        // The base list is kept and 6 is appended after its ids; if the base already holds 6, it
        // appears twice.
        val menuIds = super.getMenuIds()
        menuIds.addAll(listOf(6))
        return menuIds
    }

    // 获取页面配置
    override fun getPageConfig(): ItemGroup {
        // The lazy list is read when it is passed as items to ItemGroup below, so it is always
        // built before this method returns.
        val data by lazy {
            mutableListOf(
                NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 41)) {
                    // Each step suspends for 700 ms and then reports success with true, so the
                    // three steps take about 2.1 s if run one after another.
                    CoroutineUtils.delay(700); true
                },
                NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 237)) {
                    CoroutineUtils.delay(700); true
                },
                NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 55)) {
                    CoroutineUtils.delay(700); true
                }
            )
        }
        return ItemGroup(
            title = StringCipher.decryptString(byteArrayOf(), 151),
            url = "",
            items = data
        )
    }

    // 构建范围配置
    override fun buildRangeConfig(): RouteSpec = RouteSpec(
        name = "",
        label = StringCipher.decryptString(
            byteArrayOf(),
            247
        ),
        primary = null,
        secondary = IntPair(0, 35),
        tertiary = null
    )

    // 获取图标资源 ID
    override fun getIconResId(): Int = AppResources.ic_camera_function

    // 创建缓存信息
    override fun createCacheInfo(): Message2 {
        val label = StringCipher.decryptString(
            byteArrayOf(),
            29
        )
        val title = StringCipher.decryptString(
            byteArrayOf(),
            205
        )
        val desc = StringDecoder.decode(
            byteArrayOf(),
            250
        )
        val statusText = StringDecoder.decode(
            byteArrayOf(),
            21
        )
        val hintText = StringDecoder.decode(
            byteArrayOf(),
            73
        )
        val tipText = StringCipher.decryptString(
            byteArrayOf(),
            187
        )
        val buttonText = StringDecoder.decode(
            byteArrayOf(),
            87
        )
        val content = StringDecoder.decode(
            byteArrayOf(),
            95
        )
        val highlight = StringCipher.decryptString(
            byteArrayOf(),
            217
        )

        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string;
        // being lazy, it runs only when the spannable is first read.
        val colorInt by lazy { Color.parseColor(
            StringDecoder.decode(
                byteArrayOf(),
                137
            )
        ) }

        // Forced when it is passed as richText to Message2, so all of the styling happens inside
        // this method.
        val spannable by lazy {
            SpannableString(content).apply {
                // 只对 content 中的高亮片段进行处理（防止 index 为 -1）
                if (colorInt != 0) {
                    // Only the first match is styled; for content "Found 3 items" and highlight
                    // "3", start is 6 and end is 7.
                    val startIndex = content.indexOf(highlight)
                    if (startIndex >= 0) {
                        val endIndex = startIndex + highlight.length

                        // 大字体
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // 颜色
                        SpanUtils.applyColor(
                            colorInt,
                            this,
                            startIndex,
                            startIndex + highlight.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // 加粗
                        SpanUtils.applyStyle(
                            Typeface.BOLD,
                            this,
                            startIndex,
                            startIndex + highlight.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        // The id 6 matches the menu id added in getMenuIds.
        return Message2(
            6,
            label,
            title,
            desc,
            "",
            statusText,
            hintText,
            tipText,
            buttonText,
            richText = spannable,
            isContentLight = false
        )
    }

}
