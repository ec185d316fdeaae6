/*
 * Pairs a title with the gallery items listed under it.
 */
package app.gallery.model

data class Group2(val title: String, val entries: List<GalleryItem>)
