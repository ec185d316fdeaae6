/*
 * Binds the photo loading dialog's layout. The constructor looks up each named view by id in the
 * given root once, so the fields are fixed from construction on. The companion's inflate builds
 * the binding through DataBindingUtil from the layout's id.
 */
package app.download.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.download.R
import app.ui.databinding.LayoutBinding

/** Binding of layout photo_magic_dialog_loading_result, the photo's loading dialog. */
class PhotoMagicDialogLoadingResultBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * Each field is non-null, so an id missing from the root's view tree makes the constructor
     * throw instead of leaving a null field.
     */
    val ivBack: ImageView = root.findViewById(R.id.iv_back)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val ivPhoto: ImageView = root.findViewById(R.id.iv_photo)
    val ivScan: ImageView = root.findViewById(R.id.iv_scan)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val percentText: TextView = root.findViewById(R.id.percent_text)
    val flAdContainer: FrameLayout = root.findViewById(R.id.fl_ad_container)

    companion object {
        // Lets Java callers call inflate on the class itself, without going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PhotoMagicDialogLoadingResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.photo_magic_dialog_loading_result, parent, attachToParent)
    }
}
