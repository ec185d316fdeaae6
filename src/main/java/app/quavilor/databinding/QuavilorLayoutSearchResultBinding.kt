/*
 * Holds the search result page's toolbar, web view and reload button, each found by id once in the
 * constructor; an id absent from the layout fails the non-null property's check at that point.
 */
package app.quavilor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.quavilor.R
import app.ui.databinding.LayoutBinding

/** Binding of layout quavilor__layout_search_result, the search result page: its toolbar, the page of results and the reload button. */
class QuavilorLayoutSearchResultBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val webView: WebView = root.findViewById(R.id.web_view)
    val reloadButton: View = root.findViewById(R.id.reload_button)

    companion object {
        // Inflates the layout through DataBindingUtil; parent supplies layout params and is
        // attached to only when attachToParent is true.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuavilorLayoutSearchResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.quavilor__layout_search_result, parent, attachToParent)
    }
}
