package app.strings

/** Another name of the app's one string helper. */
typealias StringCipher = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
