// Stand-in for the update kit's manager: its version check and its server are not carried, so no
// latest version is known.
package app.kit.update

object UpdateManager {

    fun current(): UpdateManager = this

    /** The newest version the update check found; none without the check. */
    fun latestVersion(): Int? = null
}
