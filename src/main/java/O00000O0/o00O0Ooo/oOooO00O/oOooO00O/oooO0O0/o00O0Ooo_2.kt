package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oooO0O0

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

/** ExoPlayer's default load error policy under the name the video player uses. */
typealias o00O0Ooo_2 = DefaultLoadErrorHandlingPolicy
