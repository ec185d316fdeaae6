package com.app.sceneslib.manager.scenes.config

/** Whether the clean cards show their fixed note instead of the size that their scan found. */
class CleanerConfig private constructor() {

    var isEnabled: Boolean = false

    /** [isEnabled] under the name the uninstall-residue card reads. */
    @JvmName("isEnabledNow")
    fun isEnabled(): Boolean = isEnabled

    /** [isEnabled] under the name the short-video card reads. */
    fun hasSelection(): Boolean = isEnabled

    /** [isEnabled] under the name the phone-speed card reads. */
    fun isConnected(): Boolean = isEnabled

    companion object {
        val instance: CleanerConfig by lazy { CleanerConfig() }

        @JvmName("instanceOf")
        fun getInstance(): CleanerConfig = instance

        fun instance(): CleanerConfig = instance
    }
}
