package app.ads.nativead.view

/** An ad that the ad cache keeps: its native ad controller. */
typealias CacheEntry = NativeAdController
