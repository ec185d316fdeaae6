package app.router2

/** The page hooks that a web page's interrupt provides, under the name the web clients give them. */
typealias WebViewCallback = ItemSource
