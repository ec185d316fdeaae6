package com.pipe.page.web.model

/** The web container's controller (its file chooser's request code and pending callback), under the name the toolbar web page gives it. */
typealias GuideView = app.router2.WebViewController
