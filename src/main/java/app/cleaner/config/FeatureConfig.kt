package app.cleaner.config

/** Whether a scene's report header names the card to run next (the top item of the scene's picks); off until set. */
class FeatureConfig private constructor() {
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val shared: FeatureConfig by lazy { FeatureConfig() }

        @JvmStatic
        fun getInstance(): FeatureConfig = shared
    }
}
