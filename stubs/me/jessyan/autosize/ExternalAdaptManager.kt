// Stand-in for AndroidAutoSize's manager of activities from other libraries.
package me.jessyan.autosize

/** Keeps the activities that AutoSize must not adapt. */
class ExternalAdaptManager {
    private val cancelAdaptList = mutableListOf<Class<*>>()

    fun addCancelAdaptOfActivity(targetClass: Class<*>): ExternalAdaptManager {
        if (targetClass !in cancelAdaptList) cancelAdaptList.add(targetClass)
        return this
    }
}
