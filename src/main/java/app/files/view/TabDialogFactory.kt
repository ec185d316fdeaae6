/*
 * Supplies fixed number lists, a dropdown view bound to selectable items, and a confirmation
 * dialog whose message shows a colored file count. createTabView takes item lists such as those
 * from buildTabList or buildDefaultTabList. showDialog appends three pieces to one
 * SpannableStringBuilder and hands it, with the caller's callbacks, to CleanupDialogFragment.
 * Nothing is stored between calls.
 */
package app.files.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.fragment.app.FragmentActivity

import java.util.ArrayList

import app.config.SelectableItem
import app.cleanup.popup.SortDropdownView
import app.ui.cleanup.dialog.CleanupDialogFragment
import app.media.model.DownloadItem
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

object TabDialogFactory {

    fun getPageSizes(): ArrayList<Int> {
        // A new list is built on every call, so a caller may change it without affecting later
        // callers.
        val pageSizes = ArrayList<Int>()
        pageSizes.add(4)
        pageSizes.add(8)
        return pageSizes
    }

    fun createTabView(hintText: String, tabData: List<SelectableItem>): SortDropdownView {
        // The view is created with the application context rather than the activity passed to
        // showDialog.
        val tabView = SortDropdownView(AppComponentHolder.baseAppComponent.application())
        tabView.setupWithTabLayout(
            SortDropdownView.TabData(
                hintText,
                tabData
            )
        )
        return tabView
    }

    fun getPageCounts(): ArrayList<Int> {
        val pageCounts = ArrayList<Int>()
        pageCounts.add(1)
        pageCounts.add(2)
        return pageCounts
    }

    fun buildTabList(onVideo: () -> Unit, onImage: () -> Unit): List<SelectableItem> {
        // The first item is created with true and the second with false, each with its own
        // callback. buildDefaultTabList differs only in the first item's decoded label.
        return mutableListOf(
            SelectableItem(
                StringDecoder.decode(byteArrayOf(), 185),
                true,
                callback = onVideo
            ),
            SelectableItem(
                StringDecoder.decode(byteArrayOf(), 0),
                false,
                callback = onImage
            )
        )
    }

    fun buildDefaultTabList(onVideo: () -> Unit, onImage: () -> Unit): List<SelectableItem> {
        return mutableListOf(
            SelectableItem(
                StringDecoder.decode(byteArrayOf(), 243),
                true,
                callback = onVideo
            ),
            SelectableItem(
                StringDecoder.decode(byteArrayOf(), 0),
                false,
                callback = onImage
            )
        )
    }

    fun showDialog(
        activity: FragmentActivity,
        fileList: List<DownloadItem>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        mediaType: String
    ) {
        val message = SpannableStringBuilder()
        // append returns the same builder, so prefixed, withCount and message are one object, and
        // everything appended through them ends up in message.
        val prefixed = message.append(StringDecoder.decode(byteArrayOf(), 143))
        // mediaType is appended with no separator, so 3 files with mediaType " videos" give "3
        // videos".
        val count = fileList.size.toString() + mediaType
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // recognizes.
        val countColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 113))
        val countSpan = SpannableStringBuilder()
        countSpan.append(count)
        countSpan.setSpan(
            ForegroundColorSpan(countColor),
            0,
            countSpan.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Appending a spanned builder copies its spans, so the count keeps its color inside the
        // message.
        val withCount = prefixed.append(countSpan)
        val suffix = StringDecoder.decode(byteArrayOf(), 48)
        val suffixColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 73))
        val suffixSpan = SpannableStringBuilder()
        suffixSpan.append(suffix)
        suffixSpan.setSpan(
            ForegroundColorSpan(suffixColor),
            0,
            suffixSpan.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        withCount.append(suffixSpan)

        // onConfirm and onCancel are passed through unchanged; this factory never calls them
        // itself.
        val dialog = CleanupDialogFragment.newInstance(
            CleanupDialogFragment.DialogParams(
                TextDecoder.decode(byteArrayOf(), 149),
                message,
                StringDecoder.decode(byteArrayOf(), 10),
                StringDecoder.decode(byteArrayOf(), 70),
                onConfirm,
                onCancel
            )
        )
        // The decoded string becomes the fragment tag. show commits a transaction, which throws
        // IllegalStateException once the activity's state has been saved.
        dialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 95))
    }
}
