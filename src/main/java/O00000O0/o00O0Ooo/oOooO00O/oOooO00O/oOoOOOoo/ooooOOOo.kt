package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOoOOOoo

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

/** ExoPlayer's default extractors factory under the name the video player uses. */
typealias ooooOOOo = DefaultExtractorsFactory
