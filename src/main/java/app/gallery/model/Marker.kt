package app.gallery.model

/** A row of the change-background gallery (a photo, or the banner after every ninth), under the name its page gives it. */
typealias Marker = GalleryItem
