package app.cleaner.config

/** Whether a scene's report header names the card to run next (the top item of the scene's picks); nothing turns it on. */
class FeatureConfig private constructor() {
    fun isEnabled(): Boolean = false

    companion object {
        private val shared: FeatureConfig by lazy { FeatureConfig() }

        @JvmStatic
        fun getInstance(): FeatureConfig = shared
    }
}
