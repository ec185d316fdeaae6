package app.ads.delaycontrol

/** [AppCore] under the name the page's ad-state consumer takes it by. */
typealias ViewStateHost = AppCore
