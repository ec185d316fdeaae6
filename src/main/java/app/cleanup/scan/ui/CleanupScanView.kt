/*
 * Shows a cleanup scan's outcome in a header. A scan result arrives through setScanResult or
 * updateListener, and its timestamp is read as a byte total. Assigning the state property drives
 * every display change: its observer rewrites the size and count texts, then calls one of the
 * abstract hooks that subclasses implement (setProgressVisible, showResultPanel,
 * showFinishedState). The companion object holds the state codes, the size thresholds and the
 * preloaded drawables.
 */
package app.cleanup.scan.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.android.client.app.R.drawable as CleanupResources
import app.context.getAppResources
import app.media.model.Playlist
import app.ui.callback.PlaybackControl
import kotlin.properties.Delegates
import app.core.util.text.format.size.SizeFormatter

abstract class CleanupScanView(context: Context, val host: PlaybackControl) : ScanViewBase(context) {
    @JvmField
    var scanResult: Playlist? = null

    /**
     * This must be assigned before inflateLayout or the base class's createContentView reads it,
     * or the lateinit access throws.
     */
    override lateinit var contentView: View

    override val titleText: TextView?
        get() = null

    override val subtitleText: TextView?
        get() = null

    /**
     * The size and count texts are the subclass's title and count views, while the other three
     * text slots are always null here.
     */
    override val sizeText: TextView?
        get() = getTitleView()

    override val countText: TextView?
        get() = getCountView()

    override val detailText: TextView?
        get() = null

    val iconHolder: IconHolder
        get() = IconHolder

    abstract fun getTitleView(): TextView?

    abstract fun getCountView(): TextView?

    open fun inflateLayout(): View = contentView

    /**
     * This runs on every assignment, even when the value repeats, so each call refreshes both
     * texts. The initial -1 matches no branch and calls no hook.
     */
    var state: Int by Delegates.observable(-1) { _, _, newValue ->
        sizeText?.text =
            SizeFormatter.formatSizeValue(scanResult?.timestamp ?: 0)
        countText?.text =
            SizeFormatter.formatSizeUnit(scanResult?.timestamp ?: 0)
        when (newValue) {
            STATE_SCANING -> setProgressVisible(true)
            STATE_SEARCH_END -> setProgressVisible(false)
            STATE_EXCEPTION -> {
                showResultPanel(true)
            }
            STATE_ONLY_SYSTEM -> {
                showResultPanel(false)
            }
            STATE_BROSED_ALL -> {
                setProgressVisible(true)
            }
            STATE_CLEANED -> {
                showFinishedState()
            }
        }
    }

    override fun setScanResult(playlist: Playlist?) {
        scanResult = playlist
        val totalSize = scanResult?.let { it.timestamp } ?: 0L
        state = when {
            // For example, a total of 50,000,000 is above 20971520 and below 104857600, so the
            // state becomes STATE_SCANING and progress is shown. A total of exactly 104857600 or
            // more gives STATE_BROSED_ALL, and 0 or a null result gives STATE_ONLY_SYSTEM.
            totalSize <= 0 -> STATE_ONLY_SYSTEM
            totalSize in 0..QUICK_CLEAN_THRESHOLD_BYTES -> STATE_SEARCH_END
            totalSize in (QUICK_CLEAN_THRESHOLD_BYTES + 1)..<DEEP_CLEAN_THRESHOLD_BYTES -> STATE_SCANING
            else -> STATE_BROSED_ALL
        }
    }

    override fun updateListener(picks: Playlist?, cleanedAny: Boolean) {
        scanResult = picks
        state = STATE_CLEANED
    }

    /**
     * This override is empty, so the base class's release call on start does not run.
     */
    override fun onStart() {}

    override fun onPause() {
        scanResult = null
        state = STATE_EXCEPTION
    }

    abstract fun setProgressVisible(visible: Boolean)
    abstract fun showResultPanel(show: Boolean)
    abstract fun showFinishedState()

    companion object IconHolder {
        val STATE_EXCEPTION: Int = 0x01
        val STATE_ONLY_SYSTEM: Int = 0x03
        private val STATE_SEARCH_END = 0x04
        private val STATE_BROSED_ALL = 0x06
        private val STATE_CLEANED = 0x02
        private val STATE_SCANING = 0x05

        // 20 MiB
        private const val QUICK_CLEAN_THRESHOLD_BYTES = 20971520L
        // 100 MiB
        private const val DEEP_CLEAN_THRESHOLD_BYTES = 104857600L

        private val idle =
            CleanupResources.cleanup_scan_default
        private val started =
            CleanupResources.cleanup_scaning
        private val done =
            CleanupResources.cleanup_scan_default
        private val fail =
            CleanupResources.cleanup_scan_end
        private val succeed =
            CleanupResources.cleanup_complete_clean


        // All five drawables are loaded once, when the companion object is first touched, so
        // getAppResources must already work at that point.
        private val unit1 =
            getAppResources()
                .getDrawable(
                    idle,
                    null
                )
        val defaultIcon  =unit1

        val scanningIcon  =
            Unit.let {
                getAppResources()
                    .getDrawable(
                        started,
                        null
                    )
            }
        val fullIcon  =
            Unit.let {
                getAppResources()
                    .getDrawable(
                        done,
                        null
                    )
            }
        val partialIcon = Unit.let {
            getAppResources()
                .getDrawable(
                    fail,
                    null
                )
        }
        val posIcon  =
            Unit.let {
                getAppResources()
                    .getDrawable(
                        succeed,
                        null
                    )
            }

        // Returns defaultIcon whatever the current state is.
        fun getIcon(): Drawable =
            defaultIcon

        fun currentIcon(): Drawable = getIcon()
    }
}
