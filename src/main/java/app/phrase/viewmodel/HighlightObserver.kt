/*
 * Refreshes three counters on the phrase screen each time new PhraseData arrives: the count from
 * answerStats, the gap between anchor.pageSize and anchor.page, and the chances left out of five.
 * For each counter it builds a text around the number with MessageFormatter. It then finds the
 * number inside that text and puts a color span and a style span over it before setting the text
 * on a view taken from fragment.binding. The chance count is also written back to
 * fragment.clickCount, so the fragment and this observer share that value.
 */
package app.phrase.viewmodel

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.client.core.phrase.databinding.PhraseBinding
import app.client.core.phrase.model.PhraseData
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.util.text.span.format.MessageFormatter

/**
 * Keeps the fragment so that each change can reach its binding views and its clickCount field.
 * Every cast of binding to PhraseBinding throws ClassCastException if the fragment holds another
 * binding type.
 */
class HighlightObserver<T>(val fragment: PhraseFragment) : Observer<PhraseData> {

    override fun onChanged(oncePhraseData: PhraseData) {
        val answerStats = oncePhraseData.answerStats
        val questionCount = answerStats.count.toString()
        val questionView = (fragment.binding as PhraseBinding).tvQuestionCount
        val questionText = MessageFormatter.newBuilder(byteArrayOf(), 193, questionView)
            .append(StringCipher.decode(byteArrayOf(), 102))
            .append(questionCount)
            .append('\u9898')
            .toString()
        // Lists the substrings to highlight. indexOf picks the first place the number occurs in
        // the finished text.
        val questionKeys = arrayOf<String?>(questionCount)
        val questionColor = Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 234))
        val questionSpan = SpannableString(questionText)
        // Marks each number in the text with the color and style spans
        if (questionColor != 0) {
            for (key in questionKeys) {
                if (key != null) {
                    val start = questionText.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    MessageFormatter.setColorSpan(questionColor, questionSpan, start, key.length + start, 33)
                    MessageFormatter.setStyleSpan(1, questionSpan, start, key.length + start, 33)
                }
            }
        }
        questionView.text = questionSpan
        val anchor = oncePhraseData.anchor
        // Remaining count never goes below zero
        val remaining = if (anchor.pageSize > anchor.page) anchor.pageSize - anchor.page else 0
        // For example, pageSize 10 and page 3 give "7", and page 12 gives "0".
        val remainingCount = remaining.toString()
        val remainingView = (fragment.binding as PhraseBinding).tvRemainingTimes
        val remainingText = MessageFormatter.newBuilder(byteArrayOf(), 115, remainingView)
            .append(StringCipher.decode(byteArrayOf(), 68))
            .append(remainingCount)
            .append('\u6b21')
            .toString()
        val remainingKeys = arrayOf<String?>(remainingCount)
        val remainingColor = Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 75))
        val remainingSpan = SpannableString(remainingText)
        if (remainingColor != 0) {
            for (key in remainingKeys) {
                if (key != null) {
                    val start = remainingText.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    MessageFormatter.setColorSpan(remainingColor, remainingSpan, start, key.length + start, 33)
                    MessageFormatter.setStyleSpan(1, remainingSpan, start, key.length + start, 33)
                }
            }
        }
        remainingView.text = remainingSpan
        // Chances count down from five by anchor.errors, so 2 errors give 3. Five or more errors
        // give zero or a negative number, and that value is stored in clickCount as it is.
        val errors = 5 - anchor.errors
        fragment.clickCount = errors
        // At zero or below the view gets a fixed text with no number in it, so no spans are added.
        if (errors <= 0) {
            val chanceView = (fragment.binding as PhraseBinding).tvChances
            chanceView.text = StringCipher.decode(byteArrayOf(), 76)
        } else {
            val chanceCount = errors.toString()
            val chanceView = (fragment.binding as PhraseBinding).tvChances
            // This text is built with appendDecoded and finishDecoded instead of append calls.
            // After that it goes through the same span steps as the other two counters.
            val builder = MessageFormatter.newBuilder(byteArrayOf(), 19, chanceView)
            MessageFormatter.appendDecoded(byteArrayOf(), 181, builder, chanceCount)
            val chanceText = MessageFormatter.finishDecoded(byteArrayOf(), 22, builder)
            val chanceKeys = arrayOf<String?>(chanceCount)
            val chanceColor = Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 1))
            val chanceSpan = SpannableString(chanceText)
            if (chanceColor != 0) {
                for (key in chanceKeys) {
                    if (key != null) {
                        val start = chanceText.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        MessageFormatter.setColorSpan(chanceColor, chanceSpan, start, key.length + start, 33)
                        MessageFormatter.setStyleSpan(1, chanceSpan, start, key.length + start, 33)
                    }
                }
            }
            chanceView.text = chanceSpan
        }
    }
}
