/*
 * Default LoadOptions key source that returns the string from the same call each time.
 */
package app.loader

import java.util.concurrent.Callable

object NameCallable : Callable<String> {
    override fun call(): String {
        return O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 3)
    }

}
