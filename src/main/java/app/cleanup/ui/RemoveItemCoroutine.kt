/*
 * Removes an item from the displayed list and updates the panel on the main thread. Both adapters
 * get the updated displayItems, an event is logged, and the item is added to activity.items. The
 * empty-state text is then rewritten from the total size of those items, and the progress
 * indicator is hidden last.
 */
package app.cleanup.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.bootstrap.EventDispatcher
import app.search.ui.ListPanel
import app.selection.model.MediaItem
import app.ui.binding.CleanupBinding
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import app.util.SizeFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 항목 제거 및 UI 반영을 처리하는 코루틴
 */
suspend fun removeItemCoroutine(activity: ListPanel, item: MediaItem) {
    // Every step runs on Dispatchers.Main because it touches views and adapters, and the caller
    // suspends until all of them finish.
    withContext(Dispatchers.Main) {
        activity.displayItems.remove(item)
        ListPanel.updateViews(activity)
        // Both adapters get the same displayItems list before either one is notified.
        ListPanel.getAdapter(activity).setData(activity.displayItems)
        ListPanel.getOtherAdapter(activity).setData(activity.displayItems)
        ListPanel.getOtherAdapter(activity).notifyDataSetChanged()
        ListPanel.getAdapter(activity).notifyDataSetChanged()
        EventDispatcher.instance.logError(
                StringCipher.decryptString(byteArrayOf(), 75)
        )

        activity.items.add(item)
        if (activity.items.isNullOrEmpty()) {
            (activity.getBinding() as CleanupBinding).emptyText.setText(
                    StringCipher.decryptString(byteArrayOf(), 126)
            )
        } else {
            val total = activity.items.sumOf { it.size }
            val formatted = SizeFormatter.formatSize(total)
            val unit = SizeFormatter.formatUnit(total)
            // The label is a decoded prefix followed by the size and unit from SizeFormatter,
            // joined by MessageFormatter.
            val combined = SpannableStringBuilder()
            combined.append(StringDecoder.decode(byteArrayOf(), 176))
            val sizePart =
                    MessageFormatter.formatPair(
                            formatted,
                            unit,
                    )
            val col = Color.parseColor(StringDecoder.decode(byteArrayOf(), 125))
            val sp = SpannableStringBuilder()
            sp.append(sizePart)
            // The colour span covers the whole size part, and SPAN_EXCLUSIVE_INCLUSIVE also
            // colours any text added right after it.
            sp.setSpan(ForegroundColorSpan(col), 0, sp.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            combined.append(sp)
            (activity.getBinding() as CleanupBinding).emptyText.setText(combined)
        }
        activity.hideProgress()
    }
}
