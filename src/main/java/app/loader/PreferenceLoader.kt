/*
 * Reads the named preference on each call, giving defaultValue to the reader and also returning it
 * when the reader yields null.
 */
package app.loader

import android.content.Context
import base.core.prefs.PreferenceReader
import java.util.concurrent.Callable

open class PreferenceLoader(
    val context: Context,
    val preferenceName: String,
    val defaultValue: String
) : Callable<String> {
    override fun call(): String {
        return PreferenceReader.read(
            context,
            preferenceName,
            defaultValue
        ) ?: defaultValue
    }
}
