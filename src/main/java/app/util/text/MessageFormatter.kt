package app.util.text

/** Another name of the app's decode-and-append formatter. */
typealias MessageFormatter = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O
