/*
 * Defines a card task built on CleanTask that adds menu id 14, supplies a route range, an icon and
 * two fragment-showing hooks, and builds the card's Message2 content. Both hooks place a
 * network-check fragment into the caller's container view through the activity's support fragment
 * manager. createCacheInfo decodes its texts and a color. It then highlights one substring of a
 * title inside a SpannableString, which it passes to the message as rich text.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.client.app.R.drawable as AppResources
import app.callbacks.utils.FragmentLogger
import app.cleaner.CleanTask
import app.media.model.ResultCallback
import app.message.CleanCallback
import app.message.IntPair
import app.message.Message2
import app.message.RouteSpec
import app.message.SceneSource
import app.network.check.NetworkCheckFragment
import app.network.check.NetworkCheckFragment2
import app.common.text.span.ViewHelper as SpanHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * "防范功能"卡片
 */
class PreventFunctionCard : CleanTask() {

    /**
     * Takes the list returned by the base class, appends 14 to it, and returns that same list.
     */
    override fun getMenuIds(): MutableList<Int> {
        return super.getMenuIds().apply {
            addAll(listOf(14))
        }
    }

    /**
     * The primary pair (0, 23) and the secondary pair (23, 116) share the value 23, and no
     * tertiary pair is given.
     */
    override fun buildRangeConfig(): RouteSpec {
        return RouteSpec(
            name = "",
            label = StringDecoder.decode(byteArrayOf(), 178),
            primary = IntPair(0, 23),
            secondary = IntPair(23, 116),
            tertiary = null
        )
    }

    /**
     * The callback is attached before the fragment is shown, so the fragment holds it from the
     * start. The fragment goes into the container's id with an empty tag.
     */
    override fun showConfirmDialog(
        activity: FragmentActivity,
        containerView: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val dialog = NetworkCheckFragment().apply { resultCallback = callback }
        val manager = activity.supportFragmentManager
        FragmentLogger.showFragment(manager, dialog, containerView.id, "")
    }

    /**
     * Shows NetworkCheckFragment2 in the same container, with the same empty tag as
     * showConfirmDialog.
     */
    override fun showFragmentFor(
        activity: FragmentActivity,
        containerView: ViewGroup,
        callback: CleanCallback
    ) {
        val manager = activity.supportFragmentManager
        FragmentLogger.showFragment(
            manager,
            NetworkCheckFragment2(),
            containerView.id,
            ""
        )
    }

    override fun getIconResId(): Int = AppResources.ic_prevent_function

    /**
     * Every text here is decoded, and the title highlighting depends on the decoded color and
     * suffix.
     */
    override fun createCacheInfo(): Message2 {
        val title = TextDecoder.decode(byteArrayOf(), 217)
        val summaryText = TextDecoder.decode(byteArrayOf(), 215)
        val brandName = TextDecoder.decode(byteArrayOf(), 85)
        val remarkText = TextDecoder.decode(byteArrayOf(), 170)
        val hintText = StringDecoder.decode(byteArrayOf(), 254)
        val detailValue = TextDecoder.decode(byteArrayOf(), 167)
        val actionText = TextDecoder.decode(byteArrayOf(), 204)
        val buttonText = StringDecoder.decode(byteArrayOf(), 102)
        val sceneSource = SceneSource.PREVENT_FUNCTION
        val baseTitleText = StringDecoder.decode(byteArrayOf(), 20)
        val boldSuffix = StringDecoder.decode(byteArrayOf(), 96)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognised color.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 5))

        val span = SpannableString(baseTitleText)

        // A parsed color of 0 skips all styling, so the rich text stays plain.
        if (color != 0) {
            // indexOf finds only the first occurrence, and -1 skips styling. For example, base
            // "abcXY" with suffix "XY" gives index 3, and every span covers the range 3 to 5.
            val index = baseTitleText.indexOf(boldSuffix)
            if (index >= 0) {
                // 放大字号
                span.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    index + boldSuffix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 染色
                SpanHelper.applyColor(
                    color,
                    span,
                    index,
                    index + boldSuffix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置字体样式
                SpanHelper.applyStyle(
                    1,
                    span,
                    index,
                    index + boldSuffix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The type 14 is the same value that getMenuIds appends.
        return Message2(
            type = 14,
            title = title,
            subtitle = summaryText,
            summary = brandName,
            primary = remarkText,
            actionText = hintText,
            extraText = detailValue,
            description = actionText,
            note = buttonText,
            sceneSource = sceneSource,
            richText = span
        )
    }
}
