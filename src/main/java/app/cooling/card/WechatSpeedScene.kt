/*
 * Builds a cleaning card that adds four menu ids, supplies a Message2 with source SPEED and
 * enabled, and, after the user confirms, navigates and shows a result. registerObserver starts a
 * coroutine through ScopeHelper that runs scanAll and adds up each reported createValue. It then
 * sets hasWarning, turns the total into styled text stored on cacheInfo, and finally calls the
 * optional callback.
 */
package app.cooling.card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import app.junk.executor.scan.ScanCoordinator
import app.message.Message2
import app.message.SceneSource
import app.router.extensions.navigateWithConfig
import app.storage.ScopeHelper
import app.sync.chain.ChainFactory
import app.util.format.SizeFormatter

class WechatSpeedScene : CleanTask() {
    override fun getMenuIds(): MutableList<Int> =
        super.getMenuIds().apply {
            // The four ids go after the parent's ids in the given order; addAll does not drop ids
            // that are already present.
            addAll(listOf(1, 10, 16, 8))
        }

    override fun createCacheInfo(): Message2 {
        (400..700).random()
        return Message2(
            3,
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 134),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 123),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0),
            "",
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 191),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 8),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 23),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 207),
            source = SceneSource.SPEED,
            enable = true
        )
    }

    override fun getIconId(): Int = AppResources.ic_wechat_function

    /**
     * Returns true whether or not the user confirms; navigation and the result screen run only
     * when ok is true.
     */
    override fun cleanWithConfirm(context: Context): Boolean {
        confirmWith(context) { ok ->
            if (ok) {
                context.navigateWithConfig(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 28),
                    NavigationConfig.DEFAULT
                )
                showResult()
            }
        }
        return true
    }

    override fun registerObserver(callback: (() -> Unit)?) {
        // The total is local to each call, so every registration starts counting from zero.
        var totalSize = 0L
        ScopeHelper.launch {
            ScanCoordinator.TaskRunnerFactory.getInstance().scanAll(
                ChainFactory.create(
                    enableLoop = true
                )
            ) { packageInfo ->
                totalSize += packageInfo.createValue
            }
            // Either condition below sets hasWarning; this method never sets it back to false.
            if (!hasKnownApp(2)) {
                hasWarning = true
            }

            // The bound is inclusive: a total of 1_024_000 sets the warning, while 1_024_001 does
            // not.
            if (totalSize <= 1_024_000L) {
                hasWarning = true
            }
            // Value and unit are joined with no separator, and this exact string is later searched
            // for inside the content.
            val totalSizeStr = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
            val info = cacheInfo
            // A zero total uses its own text, so the size styling below finds no match there.
            val content = if (totalSize == 0L) {
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 254)
            } else {
                val builder = StringBuilder()
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 40, builder, totalSizeStr)
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 248, builder)
            }
            val color = Color.parseColor(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 134)
            )
            // Enlarge, colour and embolden the size inside the content text
            val spannable = SpannableString(content)
            // Color.parseColor throws on a malformed colour string; a parsed 0, which is fully
            // transparent, skips the styling.
            if (color != 0) {
                // Only the first occurrence of the size string is styled.
                val startIndex = content.indexOf(totalSizeStr)
                if (startIndex >= 0) {
                    // All three spans share one range; for example, a start of 12 with a length of
                    // 6 covers characters 12 to 17, and text inserted at either edge stays outside
                    // the span.
                    spannable.setSpan(
                        AbsoluteSizeSpan(30, true),
                        startIndex,
                        totalSizeStr.length + startIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        totalSizeStr.length + startIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        totalSizeStr.length + startIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            info.cacheInfo = spannable
            // Runs inside the coroutine after cacheInfo has been set, so the callback sees the new
            // text.
            callback?.invoke()
        }
    }
}
