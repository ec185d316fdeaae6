/*
 * A clean task whose pages depend on the shared CoolingStatus singleton, which is read again on
 * every call. Once it reports completion, the result, detail and next-task choices switch to the
 * report flow. Until then, the detail page and next ids fall back to the base CleanTask. The scan
 * page is always a NetworkTestFragment wired to the caller's callback, and buildMessage assembles
 * the card's texts with a random number and a styled keyword.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.client.app.R.drawable as AppResources
import app.callbacks.utils.FragmentLogger
import app.catalog.TaskCatalog
import app.clean.landing.ReportLandingFragment
import app.cleaner.CleanTask
import app.cooling.status.CoolingStatus
import app.download.session.NetworkTestFragment
import app.landing.fragment.ReportFragment
import app.media.model.ResultCallback
import app.message.CleanCallback
import app.message.IntPair
import app.message.Message2
import app.message.RouteSpec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.text.format.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

class VelocityFunctionPanel : CleanTask() {
    /**
     * Appends id 12 to the inherited list instead of replacing it; the same 12 is passed to
     * Message2 in buildMessage.
     */
    override fun functionIds(): MutableList<Int> {
        val list = super.functionIds()
        list.addAll(listOf(12))
        return list
    }

    /**
     * The three IntPairs cover adjacent ranges 0–33, 33–52 and 52–69, each starting where the
     * previous one ends.
     */
    override fun guideText(): RouteSpec = RouteSpec(
        "", TextCipher.decode(byteArrayOf(), 39), IntPair(0, 33), IntPair(33, 52), IntPair(52, 69)
    )

    /**
     * The callback is set before the fragment is shown so that it is in place when the fragment
     * runs; the fragment is placed by the group's id.
     */
    override fun showScanPage(activity: FragmentActivity, group: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = NetworkTestFragment()
        fragment.callback = callback
        val fragmentManager = activity.supportFragmentManager
        FragmentLogger.showFragment(fragmentManager, fragment, group.id, "")
    }

    /**
     * A completed status shows ReportLandingFragment, otherwise ReportFragment; neither fragment
     * receives the callback.
     */
    override fun showResultPage(activity: FragmentActivity, group: ViewGroup, callback: CleanCallback) {
        if (CoolingStatus.getInstance().isCompleted()) {
            val fragmentManager = activity.supportFragmentManager
            FragmentLogger.showFragment(fragmentManager, ReportLandingFragment(), group.id, "")
        } else {
            val fragmentManager2 = activity.supportFragmentManager
            FragmentLogger.showFragment(fragmentManager2, ReportFragment(), group.id, "")
        }
    }

    /**
     * Only the completed case is handled here; otherwise the base class decides the detail page.
     */
    override fun showDetailPage(activity: FragmentActivity, group: ViewGroup, callback: CleanCallback) {
        if (CoolingStatus.getInstance().isCompleted()) {
            val fragmentManager = activity.supportFragmentManager
            FragmentLogger.showFragment(fragmentManager, ReportFragment(), group.id, "")
        } else {
            super.showDetailPage(activity, group, callback)
        }
    }

    override fun iconRes(): Int = AppResources.ic_velocity_function

    override fun nextTaskIds(): List<Int> =
        if (CoolingStatus.getInstance().isCompleted()) {
            // Only after completion are the next ids derived from TaskCatalog's related ids for
            // this task type, passed with 1 to the helper.
            o000o0oO.oooO000.O00000O0_2.oo0oOOoO(TaskCatalog.relatedIds(taskType()), 1)
        } else {
            super.nextTaskIds()
        }

    override fun buildMessage(): Message2 {
        val title = TextCipher.decode(byteArrayOf(), 80)
        val subtitle = StringDecoder.decode(byteArrayOf(), 239)
        val topDesc = StringDecoder.decode(byteArrayOf(), 124)
        val bottomDesc = TextCipher.decode(byteArrayOf(), 12)
        val buttonText = StringDecoder.decode(byteArrayOf(), 99)
        val bottomTitle = TextCipher.decode(byteArrayOf(), 60)
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 213))
            .append((10..20).random())
        val bottomTitle2 = MessageFormatter.appendDecoded(byteArrayOf(), 111, builder)
        val highlight = StringDecoder.decode(byteArrayOf(), 147)
        val content = StringDecoder.decode(byteArrayOf(), 221)
        val keyword = TextCipher.decode(byteArrayOf(), 186)
        val color = Color.parseColor(TextCipher.decode(byteArrayOf(), 204))
        // Enlarge, colour and embolden the keyword inside the content text.
        val styledText = SpannableString(content)
        // Color.parseColor throws on text it cannot parse rather than returning 0, so this guard
        // skips styling only for a colour that parses to 0, fully transparent black.
        if (color != 0) {
            val start = content.indexOf(keyword)
            // Only the first occurrence is styled; if the keyword is absent, the content is
            // returned unstyled.
            if (start >= 0) {
                val end = keyword.length + start
                // For example, a keyword of length 4 at index 10 gives end 14. The range 10 to 14
                // then gets size 30 dip, colour and style 1 spans. Each span uses flag 33,
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
                // unstyled.
                styledText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                MessageFormatter.setColorSpan(color, styledText, start, keyword.length + start, 33)
                MessageFormatter.setStyleSpan(1, styledText, start, keyword.length + start, 33)
            }
        }
        // bottomTitle2, built from the randomized builder, is passed after bottomTitle.
        return Message2(
            12,
            title,
            subtitle,
            topDesc,
            bottomDesc,
            buttonText,
            bottomTitle,
            bottomTitle2,
            highlight,
            styledText = styledText,
            enabled = true,
        )
    }

}
