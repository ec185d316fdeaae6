/*
 * Builds a cleanup result header on top of the ScanViewBase binding. resetViews puts the title
 * into an underlined white state and hides the detail line, while bindProgress and bindSize show
 * the detail line and clear the title's paint flags. When shouldAnimate returns true (it is open
 * and returns false here), bindProgress adds a LottieOverlay next to the title after layout and
 * resetViews removes it again. animView keeps the current overlay between those calls.
 */
package app.cleanup.scan.ui.anim

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import app.feed.request.CoroutineUtils.createLazy
import app.cleanup.common.context.getAppResources
import app.cleanup.common.ui.dpToPx
import app.util.LottieOverlay
import com.android.client.app.R.drawable as CleanupResources
import com.android.client.app.R.layout as ItemBinding
import app.cleanup.ui2.R
import app.cleanup.ui2.binding.CleanupHeaderBinding
import app.ui.callback.PlaybackControl
import app.cleanup.scan.ui.anim.TransferItemView as ScanViewBase
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

open class CleanupResultHeader(
    context: Context, 
    playbackControl: PlaybackControl
) : ScanViewBase<CleanupHeaderBinding>(context, playbackControl) {

    /**
     * Holds the view returned by addOverlay so that the next bind or reset can remove it. It is
     * null when no overlay is attached.
     */
    var animView: View? = null

    private val overlay by createLazy { LottieOverlay() }

    override val subtitleText2: String
        get() = ""

    open fun shouldAnimate(): Boolean {
        return false
    }

    override val layoutId: Int
        get() = ItemBinding.clean_img_header_style_05

    override fun bindProgress(flag: Boolean, value: Long) {
        super.bindProgress(flag, value)
        if (this.shouldAnimate()) {
            // Waits for layout so the overlay is placed against the title's measured position.
            // Removing the previous animView first keeps only one overlay when bindProgress runs
            // repeatedly.
            this.binding.tvTitle.doOnLayout {
                this.overlay.removeOverlay(this.animView)
                this.animView = this.overlay
                    .addOverlay(this.binding.layoutContent, this.binding.tvTitle, dpToPx(-30f), 0, dpToPx(40f))
            }
        }
        // Setting the flags to 0 clears every paint flag, which undoes the underline set in
        // resetViews. On the next line, 0 is View.VISIBLE.
        this.binding.tvTitle.paint.flags = 0
        this.binding.tvDetail.visibility = 0
        this.primaryColorRes?.let {
            this.applyButtonColor(it)
        }
    }

    override val detailText: TextView
        get() = this.binding.tvDetail

    override fun bindSize(size: Long) {
        super.bindSize(size)
        this.binding.tvDetail.visibility = 0
        this.binding.tvTitle.paint.flags = 0
        this.titleText?.let {
            // Once a size is bound, the title changes from white to the color_2A89FF colour.
            it.setTextColor(ResourcesCompat.getColor(getAppResources(), R.color.color_2A89FF, null))
        }
    }

    override val contentView: View
        get() {
            val view = super.contentView
            // Each read of contentView applies the icon background, header text and header colour
            // again from the open getters, so subclasses only need to override those getters.
            binding.ivIcon.setBackgroundResource(this.getBackgroundResId())
            binding.tvHeader.text = this.getHeaderText()
            binding.tvHeader.setTextColor(ResourcesCompat.getColor(getAppResources(), this.getIconColorId(), null))
            return view
        }

    override val closeButton: View
        get() = this.binding.btnClose

    override val countText: TextView
        get() = this.binding.tvCount

    override val primaryColor: Int
        get() = R.color.white

    open fun getHeaderText(): String {
        return StringDecoder.decode(byteArrayOf(), 213)
    }

    open fun getIconColorId(): Int {
        return R.color.white
    }

    open fun getBackgroundResId(): Int {
        return CleanupResources.cleanup_empty_icon
    }

    override val titleText: TextView? get() {
        return this.binding.tvTitle
    }

    override val sizeText: TextView? get() {
        return this.binding.tvSize
    }

    override val subtitleText: TextView? get() {
        return this.binding.tvSubtitle
    }

    override fun resetViews(flag: Boolean) {
        super.resetViews(flag)
        if (this.shouldAnimate()) {
            this.overlay.removeOverlay(this.animView)
            this.animView = null
        }
        // 8 is View.GONE. bindProgress and bindSize make the detail line visible again.
        this.binding.tvDetail.visibility = 8
        this.titleText?.let {
            // underlined action text
            it.paint.flags = 8
            it.paint.isAntiAlias = true
            it.background = null
            it.setTextColor(ResourcesCompat.getColor(getAppResources(), R.color.color_ffffff, null))
            // flag chooses which of the two decoded strings becomes the title.
            it.text = if (flag) StringDecoder.decode(byteArrayOf(), 158) else StringDecoder.decode(byteArrayOf(), 205)
        }
    }
}
