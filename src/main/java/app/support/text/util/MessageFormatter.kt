package app.support.text.util

/** The app's formatter under the name the red packet's amount observer imports it by. */
typealias MessageFormatter = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O
