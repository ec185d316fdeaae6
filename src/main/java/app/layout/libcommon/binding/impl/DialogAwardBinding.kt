/*
 * Gives typed access to the award dialog's views. Each view is found once from the root when the
 * binding is built. The companion's inflate builds the binding through DataBindingUtil from the
 * layout's id.
 */
package app.layout.libcommon.binding.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticLayoutBinding
import app.common.cornucopia.fm.widget.CountdownCloseView
import com.android.client.app.R

/** Binding of layout libcommon_dialog_award: the award's amount and prize texts, the pool, the action and close buttons and the ad frame. */
class DialogAwardBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * Every lookup runs in the constructor. The fields are non-null, so an id missing from the
     * layout makes construction fail.
     */
    val clContent: ViewGroup = root.findViewById(R.id.cl_content)
    val tvWinner: TextView = root.findViewById(R.id.tv_winner)
    /**
     * This view is looked up by award_value, not by a tv_ id like its neighbours.
     */
    val tvAwardValue: TextView = root.findViewById(R.id.award_value)
    val tvTip: TextView = root.findViewById(R.id.tv_tip)
    val tvPool: TextView = root.findViewById(R.id.tv_pool)
    val ivAction: View = root.findViewById(R.id.iv_action)
    val flAdContainer: FrameLayout = root.findViewById(R.id.fl_ad_container)
    /**
     * The close view is found under award_close.
     */
    val closeView: CountdownCloseView = root.findViewById(R.id.award_close)

    companion object {
        // DataBindingUtil returns the binding it creates, cast to this class. If the layout maps
        // to another binding class, the cast throws.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogAwardBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, container, attachToParent)
    }
}
