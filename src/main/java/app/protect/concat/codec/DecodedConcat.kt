/*
 * Names a class from another package DecodedConcat; ReflectCaller names the same class.
 */
package app.protect.concat.codec

typealias DecodedConcat = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O
