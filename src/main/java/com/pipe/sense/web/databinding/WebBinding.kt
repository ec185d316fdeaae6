/*
 * Binds the web container layout, finding its WebView and back button by id and keeping a
 * controller slot that callers fill in.
 */
package com.pipe.sense.web.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.R
import app.router2.WebViewController
import app.ui.databinding.LayoutBinding

/** Binding of layout pi__layout_web, the web container's page: its WebView, the reload button and the page's controller. */
open class WebBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * These properties are declared non-null, so a missing id makes construction throw.
     */
    val webView: WebView = root.findViewById(R.id.web_view)
    val backButton: View = root.findViewById(R.id.back_button)
    /**
     * Null until a caller sets it, so every read has to allow for null.
     */
    var foo: WebViewController? = null

    companion object {
        /**
         * Inflation goes through DataBindingUtil, which builds the binding registered for
         * pi__layout_web.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebBinding =
            DataBindingUtil.inflate(inflater, R.layout.pi__layout_web, parent, attachToParent)
    }
}
