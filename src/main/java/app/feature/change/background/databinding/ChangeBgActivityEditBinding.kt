package app.feature.change.background.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.databinding.mapper.changebg.binding.EditImagePart2Binding
import app.databinding.mapper.changebg.binding.EditImagePart3Binding
import app.feature.change.background.R
import lqd.bmlcqh.olekod
import ui.binding2.RedPacketTipDialog
import ui.binding2.ThumbnailTabBinding

/**
 * Binding of layout change_bg_activity_edit (the background edit screen): the sticker canvas over the background,
 * the preview, edit, tool and save panels, the thumbnail tabs ([listLayout]), the top bar ([topBar]) and the save
 * bar with its ad container ([bottomBar]).
 */
abstract class ChangeBgActivityEditBinding(bindingComponent: DataBindingComponent?, root: View) :
    StaticLayoutBinding(bindingComponent, root) {
    @JvmField val canvasView: olekod = root.findViewById(R.id.canvas_view)
    @JvmField val backgroundImage: ImageView = root.findViewById(R.id.background_image)
    @JvmField val backButton: ImageView = root.findViewById(R.id.back_button)
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    @JvmField val previewLayout: View = root.findViewById(R.id.preview_layout)
    @JvmField val editLayout: View = root.findViewById(R.id.edit_layout)
    @JvmField val editToolsLayout: View = root.findViewById(R.id.edit_tools_layout)
    @JvmField val toolLayout: View = root.findViewById(R.id.tool_layout)
    @JvmField val saveLayout: View = root.findViewById(R.id.save_layout)
    @JvmField val listLayout: RedPacketTipDialog = ThumbnailTabBinding(bindingComponent, root.findViewById(R.id.list_layout))
    @JvmField val topBar: EditImagePart2Binding = EditImagePart2Binding(bindingComponent, root.findViewById(R.id.top_bar))
    @JvmField val bottomBar: EditImagePart3Binding = EditImagePart3Binding(bindingComponent, root.findViewById(R.id.bottom_bar))

    /** The thumbnail tabs under the names the screen's list and tab helpers read them by. */
    val contentLayout: RedPacketTipDialog get() = listLayout
    val content: RedPacketTipDialog get() = listLayout
    val pager: RedPacketTipDialog get() = listLayout

    /** The save bar, whose container shows the ad once the picture is saved. */
    val mediaLayout: EditImagePart3Binding get() = bottomBar
}
