package live.wallpaper.service

/** The live wallpaper that plays the downloaded video, under the name the wallpaper detail page gives it. */
typealias LiveWallpaperService = lqd.o.hl.IyEHOr
