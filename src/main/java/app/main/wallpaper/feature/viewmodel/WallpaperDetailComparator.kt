package app.main.wallpaper.feature.viewmodel

import app.wallpaper.viewmodel.IndexComparator

/** Orders a type's wallpapers by their sort index. */
typealias WallpaperDetailComparator = IndexComparator<Any>
