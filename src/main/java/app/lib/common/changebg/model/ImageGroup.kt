package app.lib.common.changebg.model

/** A folder of the device gallery (its title and images), under the name the change-background gallery gives it. */
typealias ImageGroup = app.gallery.model.Group2
