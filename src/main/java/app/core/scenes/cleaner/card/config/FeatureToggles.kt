package app.core.scenes.cleaner.card.config

/** Whether the junk-clean card's speed header shows at its full height. */
class FeatureToggles private constructor() {
    var isEnabled: Boolean = false

    companion object {
        private val shared: FeatureToggles by lazy { FeatureToggles() }

        @JvmStatic
        fun getInstance(): FeatureToggles = shared
    }
}
