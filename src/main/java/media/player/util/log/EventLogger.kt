package media.player.util.log

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo

/** The app's logger under the name the video player uses. */
typealias EventLogger = o0OoooOo
