package O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O

/** Another name of the app's one string helper. */
typealias oOooO00O = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
