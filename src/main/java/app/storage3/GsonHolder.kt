/*
 * Shares one Gson instance, created on first access and reused afterwards.
 */
package app.storage3

import com.google.gson.Gson

object GsonHolder {
    val gson by lazy { Gson() }
}
