package app.model.parcel

import android.graphics.Bitmap
import app.alert.ItemType

/** A photo ready for an effect: its file [path], the [bitmap], the JPEG as Base64 and the effect [type]. */
data class ImageEntry(val path: String?, val bitmap: Bitmap?, val base64: String, val type: ItemType)
