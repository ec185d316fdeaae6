/*
 * Builds one cleaning scene on top of CleanTask: createCacheInfo supplies the card, and
 * executorTask scans in a launched coroutine, totals the results, may flag the scene as skipped,
 * then writes a highlighted note and a description into cacheInfo before invoking the callback.
 * getMenuIds extends the parent's menu list, and cleanWithConfirm puts navigation behind a
 * permission request. Callers should read the note and description only after the executorTask
 * callback runs.
 */
package com.app.sceneslib.manager.scenes.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.junk.executor.JunkExecutor
import app.sync.chain.ChainFactory
import app.junk.executor.scan.ScanCoordinator
import app.storage.ScopeHelper
import app.router.extensions.navigateWithConfig
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import com.app.sceneslib.manager.scenes.config.CleanerConfig
import app.message.Message2
import app.message.SceneSource
import com.common.lib.utils.file.format.SizeFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

class WechatCleanScenes : CleanTask() {

    override fun createCacheInfo(): Message2 {
        (400..700).random()
        // The card starts with id 21, NORMAL source and unchecked; executorTask later overwrites
        // its note and description.
        return Message2(
            21,
            StringDecoder.decode(byteArrayOf(), 198),
            TextCipher.decrypt(byteArrayOf(), 75),
            TextCipher.decrypt(byteArrayOf(), 100),
            "",
            StringDecoder.decode(byteArrayOf(), 23),
            TextCipher.decrypt(byteArrayOf(), 228),
            "",
            StringDecoder.decode(byteArrayOf(), 241),
            source = SceneSource.NORMAL,
            checked = false
        )
    }

    override fun getIconResId(): Int {
        return AppResources.ic_wechat_function
    }

    override fun executorTask(function: (() -> Unit)?) {
        // The work is launched asynchronously, so executorTask returns before any scan result
        // exists.
        ScopeHelper.launch {
            var totalSize = 0L
            var groupCount = 0L

            val coordinator: ScanCoordinator = ScanCoordinator.instance
            val junkExecutor: JunkExecutor = ChainFactory.create(enableLoop = true)

            // Sum the scanned size and count every child entry of each group
            coordinator.scanAndCollect(junkExecutor) { result ->
                totalSize += result.timestamp
                // A null entries list adds nothing, and a group with null children adds zero to
                // groupCount.
                result.entries?.let { groups ->
                    for (group in groups) {
                        groupCount += (group.children?.size ?: 0)
                    }
                }
            }

            // Both checks only ever set skipped to true; neither clears a value set earlier.
            if (!hasKnownApp(2)) {
                skipped = true
            }

            // Too little to clean: skip this scene
            if (totalSize <= 1 * 1000 * 1024) {
                // The limit is 1 * 1000 * 1024 = 1,024,000, so a total of exactly 1,024,000 is
                // skipped while 1,024,001 passes this check.
                skipped = true
            }

            val suffix = SizeFormatter.formatNumber(totalSize) + SizeFormatter.formatUnit(totalSize)
            // The zero-total text may not contain suffix, in which case no span is applied below.
            val content = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 211)
            } else {
                val builder = StringBuilder()
                MessageFormatter.appendDecoded(byteArrayOf(), 234, builder, suffix)
                MessageFormatter.appendDecodedToString(byteArrayOf(), 106, builder)
            }
            val suffixStr = suffix.toString()
            // Color.parseColor throws IllegalArgumentException for an unparseable string, and a
            // parsed value of 0 skips highlighting.
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 231))
            val spanned = SpannableString(content)
            // Highlight the size inside the note text
            if (color != 0) {
                // Only the first occurrence of suffixStr gets the 30 dip size, the color and the
                // bold style, all over the same range.
                val start = content.indexOf(suffixStr, startIndex = 0, ignoreCase = false)
                if (start >= 0) {
                    val end = start + suffixStr.length
                    spanned.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    MessageFormatter.setColorSpan(color, spanned, start, start + suffixStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    MessageFormatter.setStyleSpan(Typeface.BOLD, spanned, start, start + suffixStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            cacheInfo.note = spanned

            // When CleanerConfig is enabled, a fixed text replaces the size and group-count
            // summary.
            cacheInfo.description = if (CleanerConfig.instance.isEnabled) {
                StringDecoder.decode(byteArrayOf(), 32)
            } else {
                formatSizeText(totalSize, groupCount)
            }

            // Called last so the callback sees the updated note and description.
            function?.invoke()
        }
    }

    override fun getMenuIds(): MutableList<Int> {
        // The six ids go after the parent's ids, and addAll keeps any duplicates.
        val list = super.getMenuIds()
        list.addAll(
            listOf(
                21, 100, 1,
                10, 8, 16
            )
        )
        return list
    }

    override fun cleanWithConfirm(context: Context): Boolean {
        requestPermission(context) {
            if (it) {
                context.navigateWithConfig(TextCipher.decrypt(byteArrayOf(), 202)) { }
                refresh()
            }
        }
        // Returns true at once, before the permission answer; navigation and refresh happen only
        // if permission is granted.
        return true
    }
}
