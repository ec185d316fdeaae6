package app.analytics.event.helper

/** The switch of the award tip's extra line (the award dialog adds it while the switch is off); nothing turns it on. */
object FeatureSwitch {
    fun isEnabled(): Boolean = false
}
