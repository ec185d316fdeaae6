package app.clean.landing

/** Settings of the landing pages. */
object LandingConfig {
    /** The kind of report the landing shows. */
    var reportType: Int = 0
}
