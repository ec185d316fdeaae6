package app.image.loader.load

/** Glide's data source of a loaded resource, under the name the thumbnail rows' listener takes it by. */
typealias AppNotifyAdapter = com.bumptech.glide.load.DataSource
