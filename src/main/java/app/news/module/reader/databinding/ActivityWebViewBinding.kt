package app.news.module.reader.databinding

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.news.module.reader.R
import app.ui.databinding.LayoutBinding

/** Binding of layout news_activity_nd, the news reader: its title bar, the page, its load progress and the banner's frame. */
class ActivityWebViewBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val titleBar = TitleBar(root.findViewById(R.id.title_bar))
    val titleText: TextView = root.findViewById(R.id.title_text)
    val backButton: View = root.findViewById(R.id.back_button)
    val closeButton: View = root.findViewById(R.id.close_button)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val webView: WebView = root.findViewById(R.id.web_view)
    val adContainer: ViewGroup = root.findViewById(R.id.ad_container)

    /** The title bar's own views. */
    class TitleBar(val root: View) {
        val closeArea: View = root.findViewById(R.id.close_area)
    }
}
