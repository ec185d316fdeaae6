package oo0ooOoo.oOooO00O

/** The coroutine Job under the name the speed test's view model holds it by. */
typealias O0OOo0 = kotlinx.coroutines.Job
