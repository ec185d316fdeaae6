package app.cleanup.ui.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.cleanup.binding.R
import app.cleanup.binding.databinding.TxCleanHeaderBinding
import app.config.Metadata
import app.media.model.IndexedEntry
import app.util.format.SizeFormatter

/**
 * Header of the WeChat/QQ clean page: its title bar, the junk size found so far and the scan animation.
 * When a scan starts it plays the animation and calls [onScanStarted]; when the scan ends it stops.
 */
class JunkCleanHeaderHolder(
    context: Context,
    val cleanType: Int,
    private val onScanStarted: () -> Unit,
) : ContextViewHolder<Any>(context) {

    lateinit var binding: TxCleanHeaderBinding

    /** The page's header texts: the animation to show and the description under it. */
    var animationAsset: Metadata? = null

    val rootView: View
        get() = contentView

    override fun createView(context: Context): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_clean_header, null, false)
        binding = TxCleanHeaderBinding(null, itemView)
        return itemView
    }

    /** Shows the size that [data]'s scan has found; index 100 is the scan's start, 102 its end and 105 the end of cleaning. */
    fun bindData(context: Context, data: IndexedEntry) {
        val found = data.item?.timestamp ?: 0L
        binding.sizeText.text = SizeFormatter.formatValue(found)
        binding.unitText.text = SizeFormatter.formatUnit(found)
        when (data.index) {
            100 -> {
                onScanStarted()
                binding.lottieView.playAnimation()
            }
            102, 105 -> binding.lottieView.cancelAnimation()
        }
    }
}
