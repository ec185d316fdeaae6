/*
 * Drives a list item's labels, icon and two clickable texts from an integer state computed from a
 * file info's timestamp, read here as a byte size. Callers push info through addListener,
 * updateListener or removeListener, which set fileInfo first and then assign state. Each state
 * assignment reformats the size and count texts and runs one of resetViews, bindSize or
 * bindProgress. The click listeners read the current state when tapped, so one listener instance
 * behaves differently as the state moves. Subclasses supply the layout and may override colors,
 * icons and backgrounds; null resources leave the matching view unchanged.
 */
package app.cleanup.scan.ui.anim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cleanup.scan.R
import app.cleanup.scan.ui.ScanViewBase
import app.common.util.format.text.size.SizeFormatter
import app.context.getAppResources
import app.media.model.Playlist
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.callback.PlaybackControl
import kotlin.properties.Delegates
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Base class for list items that display file transfer status and action buttons.
 * Handles common UI logic for size display, progress, buttons, and file state.
 */
abstract class TransferItemView<T : ViewDataBinding>(
    context: Context,
    playbackControl: PlaybackControl
) : ScanViewBase(context) {

    // The binding will only be set at contentView getter
    lateinit var binding: T
    // The state of the received file info
    var fileInfo: Playlist? = null

    // 1: no info, 2: running, 3: empty file, 4: up to 20 MB, 5: below 100 MB, 6: 100 MB and more
    var state: Int by Delegates.observable(-1) { _, _, new ->
        sizeText?.text = SizeFormatter.formatSize(fileInfo?.timestamp ?: 0L)
        countText?.text = SizeFormatter.formatCount(fileInfo?.timestamp ?: 0L)
        when (new) {
            1 -> resetViews(true)
            2 -> bindSize(fileInfo?.timestamp ?: 0L)
            3 -> resetViews(false)
            4 -> bindProgress(false, fileInfo?.timestamp ?: 0L)
            5, 6 -> bindProgress(true, fileInfo?.timestamp ?: 0L)
            else -> Unit
        }
    }
    /**
     * Stops playback while the state is 2; in every other state the same tap calls onSeek.
     */
    val toggleListener = View.OnClickListener {
        if (state == 2) {
            playbackControl.stop()
        } else {
            playbackControl.onSeek()
        }
    }
    /**
     * Taps are ignored while the state is 2, so cancel only acts on idle or sized items.
     */
    val cancelListener = View.OnClickListener {
        if (state != 2) {
            playbackControl.onBuffer()
        }
    }
    /**
     * Like cancelListener, this does nothing during the running state.
     */
    val retryListener = View.OnClickListener {
        if (state != 2)  playbackControl.onPlay()
    }

    /**
     * isLarge chooses the title text color: primaryColorRes for states 5 and 6 and errorColorRes
     * for state 4. Here the detail text retries and the title cancels, unlike bindSize and
     * resetViews, where the title toggles.
     */
    open fun bindProgress(isLarge: Boolean, size: Long) {
        sizeText?.run {
            text = SizeFormatter.formatSize(size)
            setTextColor(
                ResourcesCompat.getColor(getAppResources(), primaryColor, null)
            )
        }
        countText?.text = SizeFormatter.formatCount(size)
        subtitleText?.text = subtitleText2
        readyIconRes?.let { setIconBackground(it) }
        detailText?.run {
            this.text = StringDecoder.decode(byteArrayOf(), 68)
            setOnClickListener(retryListener)
        }
        titleText?.run {
            when (isLarge) {
                true -> primaryColorRes?.let { applyButtonColor(it) }
                else -> errorColorRes?.let { applyButtonColor(it) }
            }
            this.text = StringDecoder.decode(byteArrayOf(), 236)
            buttonBackground?.let(::setBackgroundResource)
            setOnClickListener(cancelListener)
        }
    }

    // The size is read again from the file info
    open fun bindSize(size: Long) {
        // The parameter is shadowed, so the displayed size always comes from fileInfo and falls
        // back to 0 when it is null.
        val size = fileInfo?.timestamp ?: 0L
        sizeText?.run {
            text = SizeFormatter.formatSize(size)
            setTextColor(
                ResourcesCompat.getColor(getAppResources(), primaryColor, null)
            )
        }
        countText?.run {
            text = SizeFormatter.formatCount(size)
            setTextColor(
                ResourcesCompat.getColor(getAppResources(), primaryColor, null)
            )
        }
        subtitleText?.text = subtitleText2
        // Hides the close button during the running state. It is only touched when visible, so a
        // view that is already GONE or INVISIBLE keeps its visibility.
        view?.run {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
        runningIconRes?.let { setIconBackground(it) }
        detailText?.run {
            text = StringDecoder.decode(byteArrayOf(), 159)
            setTextColor(
                ResourcesCompat.getColor(getAppResources(), secondaryColor, null)
            )
            // Removing the listener keeps taps on the detail text from acting while the item runs.
            setOnClickListener(null)
        }
        titleText?.run {
            errorColorRes?.let { applyButtonColor(it) }
            text = StringDecoder.decode(byteArrayOf(), 150)
            retryColorRes?.let { setBackgroundResource(it) }
            setOnClickListener(toggleListener)
        }
    }

    /**
     * new is true for state 1 (no info), which hides the close button and uses the first title
     * label. It is false for state 3 (empty file), which shows the close button and uses the
     * second label.
     */
    open fun resetViews(new: Boolean) {
        sizeText?.text = ""
        countText?.text = ""
        subtitleText?.text = ""
        view?.run {
            if (!new) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        stateIconRes?.let { setIconBackground(it) }
        detailText?.text = ""
        titleText?.run {
            val label = if (new) oOooO00O.o0o00o(byteArrayOf(), 178) else StringDecoder.decode(byteArrayOf(), 243)
            errorColorRes?.let { applyButtonColor(it) }
            text = label
            cancelledColorRes?.let { setBackgroundResource(it) }
            setOnClickListener(toggleListener)
        }
    }

    // Abstract properties for customization by subclasses
    abstract val layoutId: Int

    open val primaryColor: Int
        get() = R.color.color_FE523E

    open val subtitleText2: String
        get() = StringDecoder.decode(byteArrayOf(), 161)

    open val secondaryColor: Int
        get() = R.color.color_FE523E

    // Nullable properties to support optional UI elements
    open val stateIconRes: Int?
        get() = null

    open val readyIconRes: Int?
        get() = null

    open val runningIconRes: Int?
        get() = null

    open val buttonBackground: Int?
        get() = null

    open val primaryColorRes: Int?
        get() = null

    open val errorColorRes: Int?
        get() = null

    open val cancelledColorRes: Int?
        get() = null

    open val retryColorRes: Int?
        get() = null

    // Optional view whose background shows the state icon
    open val iconView: View?
        get() = null

    // Optional close button, shown while nothing is scanned
    open val closeButton: View?
        get() = null

    /**
     * Alias of closeButton, used by bindSize and resetViews to set its visibility.
     */
    val view: View?
        get() = closeButton

    val contentRoot: View
        get() = rootView

    fun attachContent(view: View) = setView(view)

    // Inflates the layout and prepares the root view
    override val contentView: View
        get() {
            // A new binding is inflated on every read of this property, so binding always points
            // at the latest inflation.
            val dataBinding: T = DataBindingUtil.inflate(
                LayoutInflater.from(context), layoutId, null, false
            )
            binding = dataBinding
            val view = binding.root
            attachContent(view)
            stateIconRes?.let(::setIconBackground)
            // The root is set to full width and a height that wraps its content.
            contentRoot.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // Access the common text views once
            titleText
            sizeText
            countText
            return contentRoot
        }

    /**
     * Receives the file info and picks the state from its size.
     */
    override fun addListener(info: Playlist?) {
        fileInfo = info
        val size = info?.timestamp ?: 0L
        // Cases are checked in order. With 0x1400000 = 20,971,520 and 0x6400000 = 104,857,600, a
        // size of 0 or less gives 3, 5,000,000 gives 4, 50,000,000 gives 5 and 200,000,000 gives
        // 6. Zero never reaches the range case because the first case takes it.
        state = when {
            size <= 0L -> 3
            size in 0L..0x1400000L -> 4
            size < 0x6400000L -> 5
            else -> 6
        }
        state
    }

    /**
     * Always enters the running state. The Boolean argument does not change the result.
     */
    override fun updateListener(info: Playlist?, state: Boolean) {
        fileInfo = info
        this.state = 2
    }

    /**
     * fileInfo is cleared first, so the observer formats the texts for a size of 0 before
     * resetViews blanks them.
     */
    override fun removeListener() {
        fileInfo = null
        state = 1
    }

    override fun release() {}

    /**
     * Used only for the title text.
     */
    fun applyButtonColor(colorRes: Int) {
        titleText?.setTextColor(
            ResourcesCompat.getColor(getAppResources(), colorRes, null)
        )
    }

    /**
     * Does nothing when the subclass provides no iconView.
     */
    fun setIconBackground(resId: Int) {
        iconView?.setBackgroundResource(resId)
    }
}
