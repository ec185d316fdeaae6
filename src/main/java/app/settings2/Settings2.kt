/*
 * Settings contract: sync enabled and visible flags, an async check, and fragment lookup by type
 * and key.
 */
package app.settings2

import app.media.model.ResultCallback
import androidx.fragment.app.Fragment as oOO0oo00_2

interface Settings2 {
    fun isEnabled(): Boolean
    fun check(callback: ResultCallback<Boolean>)
    fun isVisible(): Boolean
    fun resolve(type: Int, key: String): oOO0oo00_2?

}
