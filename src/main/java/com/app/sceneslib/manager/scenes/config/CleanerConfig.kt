package com.app.sceneslib.manager.scenes.config

/** Whether the clean cards show their fixed note instead of the size that their scan found. */
class CleanerConfig private constructor() {

    var isEnabled: Boolean = false

    companion object {
        val instance: CleanerConfig by lazy { CleanerConfig() }
    }
}
