/*
 * Lets code in this package refer to that type as Logger.
 */
package core.log

typealias Logger = O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo
