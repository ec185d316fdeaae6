package app.util.format.message

/** The decode-and-append formatter under the name the navigator gives it. */
typealias MessageFormatter = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O
