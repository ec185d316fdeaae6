package app.cylelor.model

/** The video clean page's media deleter under the name its field has. */
typealias CleanViewModel = app.ads.loader.AdLoader
