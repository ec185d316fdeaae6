package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oooO0O0

import com.google.android.exoplayer2.upstream.DefaultDataSource

/** ExoPlayer's default data source factory under the name the video player uses. */
typealias o000o0oO_2 = DefaultDataSource.Factory
