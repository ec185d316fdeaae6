package app.ui.guide

/** A store of the app's settings that the config fetch reads the config address from. */
interface GuideView {
    fun getString(key: String, defaultValue: String): String
}
