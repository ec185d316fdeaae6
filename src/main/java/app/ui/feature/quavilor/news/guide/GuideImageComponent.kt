/*
 * Gives the guide overlay a plain picture made from one drawable resource.
 */
package app.ui.feature.quavilor.news.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import lqd.atfncq.jfufng

/** The guide's picture, shown below the lit target. */
class GuideImageComponent(@DrawableRes private val imageRes: Int) : jfufng.Component {

    /**
     * Builds a new ImageView on each call, in the inflater's context, instead of inflating a
     * layout.
     */
    override fun getView(inflater: LayoutInflater): View =
        ImageView(inflater.context).apply { setImageResource(imageRes) }
}
