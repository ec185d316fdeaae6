package app.protect.reflect

/** The reflective call helper under the name the useless-APK preview calls. */
typealias ReflectCaller = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O
