package app.widget.span

/** The keyword colouring under the name the install popup calls. */
typealias TextHighlighter = app.widget.text.span.style.util.ItemSource
