package app.model.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One wallpaper of a type's list as its grid and detail pages show it: its id, name ([path]), preview
 * ([coverUrl]) and image addresses, the source it is downloaded from ([album]), its label, use and like
 * counts as shown ([mimeType], [checksum]), the cell size and whether it has been set ([favorite]).
 */
@Parcelize
data class MediaTrack(
    val id: String?,
    val path: String?,
    val coverUrl: String,
    val imageUrl: String?,
    val album: String?,
    val label: String?,
    val mimeType: String,
    val checksum: String?,
    val width: Int,
    val height: Int,
    var favorite: Boolean
) : Parcelable
