package com.magicapp.main.common.model

/** A grid cell of the background catalogue. */
typealias WallpaperItem = app.model.parcel.TrackSummary
