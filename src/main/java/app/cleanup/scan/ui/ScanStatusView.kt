/*
 * Drives a scan header's views through three looks: a progress look with a moving overlay, a
 * result panel and a finished look. inflateLayout builds the binding and wires its clicks to the
 * PlaybackControl host, so it must run, through createContentView, before any other method touches
 * binding. setProgressVisible adds the overlay through startAnimation, and showResultPanel removes
 * it through stopAnimation. animator holds the overlay that controller last added. The primary
 * button's click reads the inherited state to choose between stop, close and start.
 */
package app.cleanup.scan.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.cleanup.common.context.appResources
import com.android.client.app.R.drawable as CleanupResources
import com.android.client.app.R.color as ColorRes
import com.android.client.app.R.layout as LayoutRes
import app.cleanup.ui2.databinding.ScanLayoutBinding
import app.ui.callback.PlaybackControl
import app.cleanup.common.ui.dpToPx
import app.util.LottieOverlay
import oOooOoO.oOO0oo00.oOO0O0O
import oo.oOooO00O.oOooO00O.o0OoooOo.oOO0o0OO

class ScanStatusView(
    context: Context,
    host: PlaybackControl,

    ) : CleanupScanView(context, host) {

    /**
     * Created on first use, so no overlay helper exists until startAnimation or stopAnimation
     * first runs.
     */
    val controller by lazy {
        LottieOverlay()
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getCountView(): TextView? {
    return null
}


    lateinit var binding: ScanLayoutBinding
    /**
     * Holds the overlay last returned by controller.addOverlay. It is null before any animation
     * starts and after stopAnimation.
     */
    var animator: View? = null


    override fun createContentView(context: Context): View {
        return inflateLayout()
    }

    /**
     * Switches to the progress look. showCancel true picks the warning text colour and the red
     * dot; false picks the primary colour and the blue dot. The overlay is re-added at the end of
     * every call.
     */
    override fun setProgressVisible(showCancel: Boolean) {
        binding.apply {

            iconView.setImageDrawable(iconHolder.currentIcon())
            actionText.setText(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 13))
            primaryButton.setText(app.vest.text.codec.core.StringDecoder.decode(byteArrayOf(), 40))
            loadingView.visibility = View.VISIBLE
            titleView.visibility= View.VISIBLE
            statusIcon.visibility= View.GONE
            scanButton.background =  appResources.getDrawable(CleanupResources.shape_scan_button, null)
            dotView.visibility = View.VISIBLE
            if (showCancel) {
                primaryButton.setTextColor(oOO0o0OO.oo0oOo0O(appResources, ColorRes.scan_warn, null))
                titleView.setTextColor(oOO0o0OO.oo0oOo0O(appResources, ColorRes.scan_warn, null))
                binding.dotView.background = appResources.getDrawable(CleanupResources.shape_scan_dot_red, null)
            } else {
                primaryButton.setTextColor(oOO0o0OO.oo0oOo0O(appResources, ColorRes.primaryTextColor, null))
                titleView.setTextColor(oOO0o0OO.oo0oOo0O(appResources, ColorRes.primaryTextColor, null))
                binding.dotView.background = appResources.getDrawable(CleanupResources.shape_scan_dot_blue, null)
            }
        }
        startAnimation()
    }

    fun startAnimation() {
        val view: View = binding.primaryButton
        // Also checking isLayoutRequested avoids attaching the overlay against a layout that is
        // about to change.
        val isLaidOut = view.isLaidOut && !view.isLayoutRequested

        if (isLaidOut) {
            // 布局已经完成，直接取值
            controller.removeOverlay(animator)

            // The previous overlay is removed first, so animator never refers to more than one
            // added overlay. The offsets are passed as -40 dp, 0 and 60 dp.
            animator = controller.addOverlay(
                binding.animationContainer,
                binding.primaryButton,
                (-40f).dpToPx(),
                0,
                60f.dpToPx()
            )

        } else {
            // 等第一次 layout 完成后再取
            binding.primaryButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener unregisters itself first, so only the first layout pass adds an
                    // overlay. Without this, every later layout change would repeat the remove and
                    // add.
                    v.removeOnLayoutChangeListener(this)
                    controller.removeOverlay(animator)
                    animator = controller.addOverlay(
                        binding.animationContainer,
                        binding.primaryButton,
                        (-40f).dpToPx(),
                        0,
                        60f.dpToPx()
                    )
                }
            })

        }

    }


    override fun inflateLayout(): View {
        // The layout is inflated with no parent and attachToRoot false, so the root gets no params
        // from a parent. The params below give it full width and content height.
        binding = oOO0O0O.oOO0o0OO(LayoutInflater.from(context), LayoutRes.vest_clean_header, null, false)
        contentView = binding.root
        val params =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        super.contentView.layoutParams = params

        binding.iconView.setOnClickListener {
            host.close()
        }

        binding.actionText.setOnClickListener {
            host.start()
        }

        binding.primaryButton.setOnClickListener {
            // State 2 maps to stop, states 1 and 3 map to close, and any other value falls through
            // to start. For example, state 0 calls host.start().
            if (state == 2) {
                host.stop()
                return@setOnClickListener
            }
            if (state == 1 || state == 3) {
                host.close()
                return@setOnClickListener
            }

            host.start()
        }
        return super.contentView
    }


    fun stopAnimation() {
        controller.removeOverlay(animator)
        animator = null
    }

    override fun showResultPanel(hasItems: Boolean) {
        binding.apply {

            iconView.setImageDrawable(iconHolder.currentIcon())
            loadingView.visibility = View.GONE
            dotView.visibility = View.GONE
            // Assigning flags replaces every paint flag, which also clears anti-aliasing, so the
            // next line turns it back on.
            primaryButton.paint.flags = Paint.UNDERLINE_TEXT_FLAG;
            primaryButton.paint.isAntiAlias = true

            scanButton.background = null

            primaryButton.setTextColor(oOO0o0OO.oo0oOo0O(appResources, ColorRes.primaryTextColor, null))

            // hasItems only chooses the two labels; the rest of the result look is the same either
            // way.
            if (hasItems) {
                actionText.setText(app.vest.text.codec.core.StringDecoder.decode(byteArrayOf(), 201))
                primaryButton.setText(app.vest.text.codec.core.StringDecoder.decode(byteArrayOf(), 8))
            } else {
                actionText.setText(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 142))
                primaryButton.setText(app.vest.text.codec.core.StringDecoder.decode(byteArrayOf(), 158))
            }
        }
        // The overlay is removed here, so the result panel shows no animation.
        stopAnimation()
    }

    /**
     * Restores the progress layout with the default icon and the blue dot. Unlike
     * setProgressVisible, it does not start the overlay.
     */
    override fun showFinishedState() {
        binding.apply {

            iconView.setImageDrawable(defaultIcon)
            actionText.setText(app.vest.text.codec.core.StringDecoder.decode(byteArrayOf(), 126))
            primaryButton.setText(app.vest.text.codec.core.StringDecoder.decode(byteArrayOf(), 142))
            loadingView.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            statusIcon.visibility= View.GONE
            scanButton.background =  appResources.getDrawable(CleanupResources.shape_scan_button, null)
            dotView.visibility = View.VISIBLE

                primaryButton.setTextColor(oOO0o0OO.oo0oOo0O(appResources, ColorRes.primaryTextColor, null))

                binding.dotView.background =
                    appResources.getDrawable(CleanupResources.shape_scan_dot_blue, null)


        }
    }

}
