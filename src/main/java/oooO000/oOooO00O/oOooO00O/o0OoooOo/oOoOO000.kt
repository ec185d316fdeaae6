package oooO000.oOooO00O.oOooO00O.o0OoooOo

/** RxJava's Disposable under the name the app's callers hold it by. */
typealias oOoOO000 = io.reactivex.rxjava3.disposables.Disposable
