/*
 * Builds a view inside a CenterScaleLayout wrapper, with subclasses supplying the tile parameters
 * and the readiness check. createView gets the context, asks createParams for an ImageTile, picks
 * a factory by displayMode, lets it build the content, and then sizes and returns the wrapper.
 * isReadyToShow runs once per createView, either at once or after the wrapper's first layout.
 */
package app.ui.overlay

import android.content.Context
import android.view.View
import app.ad.manager.callback.AdCallback
import app.ads.binder.ViewFactory
import app.ads.nativead.view.AdViewContainer
import app.image.view.CenterScaleLayout
import app.ui.tile.ImageTile
import androidx.lifecycle.LifecycleOwner as FragmentHost
import core.render.factory.DefaultFallbackViewFactory
import app.ads.tip.SimpleNativeAdHolder as DefaultViewFactory
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.lang.ref.SoftReference

abstract class AbstractOverlay {

    /**
     * A SoftReference lets the garbage collector reclaim the view under memory pressure, so get()
     * may return null.
     */
    @JvmField
    var viewRef: SoftReference<View>? = null

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decryptString(byteArrayOf(), 228)
        }
    }

    @Throws(Exception::class)
    fun createView(
        source: String,
        container: AdViewContainer,
        primaryFactory: ViewFactory?,
        fallbackFactory: ViewFactory?,
        callback: AdCallback
    ): View {
        // A container without a context stops creation before createParams is ever called.
        val context: Context = container.getContext()
            ?: throw Exception(StringDecoder.decryptString(byteArrayOf(), 179))

        val tile: ImageTile = createParams(context, source, container.getFragmentHost(), callback)

        // Mode 4 uses the fallback factory and every other mode uses the primary one, and a null
        // factory is replaced by a new default of the matching kind.
        val viewFactory: ViewFactory = when (tile.displayMode) {
            4    -> fallbackFactory ?: DefaultFallbackViewFactory(null, 1)
            else -> primaryFactory  ?: DefaultViewFactory()
        }

        val centerScaleLayout = CenterScaleLayout(context)
        // Checks readiness once the layout has been laid out.
        if (centerScaleLayout.isLaidOut && !centerScaleLayout.isLayoutRequested) {
            isReadyToShow()
        } else {
            centerScaleLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first means the check runs only on the first layout
                    // change, and its Boolean result is ignored.
                    view.removeOnLayoutChangeListener(this)
                    isReadyToShow()
                }
            })
        }

        // Padding moves from the built view to the wrapper and is then cleared on the view, so it
        // applies once.
        val view: View = viewFactory.createView(context, centerScaleLayout, tile).also { createdView ->
            centerScaleLayout.setPadding(
                createdView.paddingStart,
                createdView.paddingTop,
                createdView.paddingEnd,
                createdView.paddingBottom
            )
            createdView.setPadding(0, 0, 0, 0)
        }

        centerScaleLayout.contentWidth  = tile.position
        centerScaleLayout.contentHeight = tile.height
        centerScaleLayout.fitMode       = tile.displayMode
        centerScaleLayout.scale         = 1.0f
        centerScaleLayout.addView(view)

        // Callers receive the wrapper, not the factory's view.
        return centerScaleLayout
    }

    abstract fun getType(): String

    abstract fun createParams(
        context: Context,
        source: String,
        host: FragmentHost?,
        callback: AdCallback?
    ): ImageTile

    abstract fun isReadyToShow(): Boolean
}
