package app.ui.span

/** The keyword colouring under the name the uninstall popup's clean step calls. */
typealias ItemSource = app.widget.text.span.style.util.ItemSource
