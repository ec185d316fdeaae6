package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOo00O

import com.google.android.exoplayer2.ui.PlayerView

/** ExoPlayer's player view under the name the video player uses. */
typealias oOooOoO_2 = PlayerView
