package app.about.feed

import okio.ByteString

/** okio's [ByteString.base64] under the name the feedback row calls. */
internal fun ByteString.oOoOO000(): String = base64()
